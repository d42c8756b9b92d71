package tech.zekael.talnonor.data;

import app.talnonor.data.History;
import app.talnonor.data.HistorySerializer;
import kotlinx.serialization.KSerializer;

/** The serializer companion of History. */
public final class History$Companion {
    public final KSerializer<History> serializer() {
        return HistorySerializer.INSTANCE;
    }
}
