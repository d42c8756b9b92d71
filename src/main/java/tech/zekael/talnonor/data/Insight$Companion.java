package tech.zekael.talnonor.data;

import app.talnonor.data.Insight;
import app.talnonor.data.InsightSerializer;
import kotlinx.serialization.KSerializer;

/** The serializer companion of Insight. */
public final class Insight$Companion {
    public final KSerializer<Insight> serializer() {
        return InsightSerializer.INSTANCE;
    }
}
