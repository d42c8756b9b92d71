/*
 * Builds one of several fixed values on demand, chosen by the integer given at construction. The
 * values are list serializers (JSON objects, advice, metrics, nullable doubles), Compose snapshot
 * state holders with fixed starting values, or descriptors of the JSON element serializers.
 * History and Insight wrap kinds 0 and 1 in lazy holders, so the value is built on first use.
 */
package app.talnonor.data;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

// Shared lazy initializer; kind selects which value is produced.
public final class DefaultSupplier implements Function0 {
    /**
     * Fixed at construction. Cases 0 to 8 build a new object on every invoke, so caching is left
     * to whatever Lazy wraps this supplier.
     */
    public final int kind;

    public DefaultSupplier(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                return new ArrayListSerializer(JsonObjectSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(AdviceSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(MetricSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE));
            case 4:
                // Cases 4 to 8 create Compose mutable state. Those using structural equality treat
                // a write of an equal value as no change. The starting values are int 0, two
                // strings, false and null.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 5:
                return SnapshotStateKt.mutableStateOf("https://env.example", SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 10:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            // No case handles 11. Kind 11, and any value outside 0 to 12, falls to default and
            // gets the JSON array descriptor.
            case 12:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }

}
