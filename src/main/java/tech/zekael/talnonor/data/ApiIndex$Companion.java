package tech.zekael.talnonor.data;

import app.talnonor.data.ApiIndex;
import app.talnonor.data.ApiIndexSerializer;
import kotlinx.serialization.KSerializer;

/** The serializer companion of ApiIndex. */
public final class ApiIndex$Companion {
    public final KSerializer<ApiIndex> serializer() {
        return ApiIndexSerializer.INSTANCE;
    }
}
