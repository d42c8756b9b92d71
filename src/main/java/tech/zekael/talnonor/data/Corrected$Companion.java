package tech.zekael.talnonor.data;

import app.talnonor.data.Corrected;
import app.talnonor.data.CorrectedSerializer;
import kotlinx.serialization.KSerializer;

/** The serializer companion of Corrected. */
public final class Corrected$Companion {
    public final KSerializer<Corrected> serializer() {
        return CorrectedSerializer.INSTANCE;
    }
}
