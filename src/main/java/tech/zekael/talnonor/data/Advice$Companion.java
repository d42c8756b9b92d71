package tech.zekael.talnonor.data;

import app.talnonor.data.Advice;
import app.talnonor.data.AdviceSerializer;
import kotlinx.serialization.KSerializer;

/** The serializer companion of Advice. */
public final class Advice$Companion {
    public final KSerializer<Advice> serializer() {
        return AdviceSerializer.INSTANCE;
    }
}
