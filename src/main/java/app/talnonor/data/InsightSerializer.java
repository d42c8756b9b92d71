/*
 * Converts Insight to and from a structured encoding through kotlinx.serialization. The
 * descriptor's ten element indices must match the seen bits Insight's constructor reads, the
 * childSerializers order, and the element calls in serialize and deserialize. deserialize collects
 * elements in any order into local variables and a bitmask, then builds Insight, which enforces
 * device, ts and age_s. serialize always writes those three and leaves out optional elements that
 * hold their defaults, unless the format asks for defaults.
 */
package app.talnonor.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class InsightSerializer implements GeneratedSerializer {
    public static final InsightSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InsightSerializer serializer = new InsightSerializer();
        INSTANCE = serializer;
        // The wire keys age_s and outdoor_status differ from the field names ageSeconds and
        // outdoorStatus, so renaming a key here changes the accepted input. Elements marked true
        // are optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.Insight", serializer, 10);
        pluginDescriptor.addElement("device", false);
        pluginDescriptor.addElement("ts", false);
        pluginDescriptor.addElement("age_s", false);
        pluginDescriptor.addElement("reading", true);
        pluginDescriptor.addElement("corrected", true);
        pluginDescriptor.addElement("outdoor", true);
        pluginDescriptor.addElement("outdoor_status", true);
        pluginDescriptor.addElement("derived", true);
        pluginDescriptor.addElement("livability", true);
        pluginDescriptor.addElement("advice", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = Insight.serializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The nullable wrappers on elements 3 to 8 allow an explicit null in the input. advice
        // uses the shared list serializer from Insight's lazy slot 9 with no nullable wrapper.
        return new KSerializer[]{StringSerializer.INSTANCE, doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CorrectedSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OutdoorStatusSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LivabilitySerializer.INSTANCE), (KSerializer) serializers[9].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Insight.serializers;
        Corrected corrected = null;
        JsonObject derived = null;
        Livability livability = null;
        String device = null;
        Object advice = null;
        JsonObject reading = null;
        double ts = 0.0d;
        double ageSeconds = 0.0d;
        int seen = 0;
        boolean more = true;
        JsonObject outdoor = null;
        OutdoorStatus outdoorStatus = null;
        // Loops until decodeElementIndex reports -1. A repeated element overwrites the earlier
        // value and sets the same bit again.
        while (more) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    device = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    ts = composite.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    ageSeconds = composite.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // An explicit null is accepted and still sets the bit. After construction it
                    // looks the same as an absent element, since both leave the field null.
                    reading = (JsonObject) composite.decodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, reading);
                    seen |= 8;
                    break;
                case 4:
                    corrected = (Corrected) composite.decodeNullableSerializableElement(serialDescriptor, 4, CorrectedSerializer.INSTANCE, corrected);
                    seen |= 16;
                    break;
                case 5:
                    outdoor = (JsonObject) composite.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, outdoor);
                    seen |= 32;
                    break;
                case 6:
                    outdoorStatus = (OutdoorStatus) composite.decodeNullableSerializableElement(serialDescriptor, 6, OutdoorStatusSerializer.INSTANCE, outdoorStatus);
                    seen |= 64;
                    break;
                case 7:
                    derived = (JsonObject) composite.decodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, derived);
                    seen |= 128;
                    break;
                case 8:
                    livability = (Livability) composite.decodeNullableSerializableElement(serialDescriptor, 8, LivabilitySerializer.INSTANCE, livability);
                    seen |= 256;
                    break;
                case 9:
                    // advice uses the non-nullable list serializer, unlike elements 3 to 8, and
                    // passes the list already decoded as the previous value.
                    advice = composite.decodeSerializableElement(serialDescriptor, 9, (KSerializer) serializers[9].getValue(), advice);
                    seen |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with device, ts, age_s and corrected gives seen = 1|2|4|16 = 23. Since 23
        // & 7 = 7, construction succeeds: corrected is kept, the other optional objects are null,
        // and advice is empty.
        return new Insight(seen, device, ts, ageSeconds, reading, corrected, outdoor, outdoorStatus, derived, livability, (List) advice);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Insight insight = (Insight) value;
        Intrinsics.checkNotNullParameter(insight, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, insight.device);
        composite.encodeDoubleElement(serialDescriptor, 1, insight.ts);
        composite.encodeDoubleElement(serialDescriptor, 2, insight.ageSeconds);
        // An optional object is written only when it is non-null or the format asks for defaults,
        // so null fields are left out of the output.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || insight.reading != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, insight.reading);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || insight.corrected != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, CorrectedSerializer.INSTANCE, insight.corrected);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || insight.outdoor != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, insight.outdoor);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || insight.outdoorStatus != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, OutdoorStatusSerializer.INSTANCE, insight.outdoorStatus);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || insight.derived != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, insight.derived);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || insight.livability != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, LivabilitySerializer.INSTANCE, insight.livability);
        }
        // advice is left out when it equals the empty list; on decoding, the constructor's default
        // restores it as empty.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(insight.advice, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(serialDescriptor, 9, (KSerializer) Insight.serializers[9].getValue(), insight.advice);
        }
        composite.endStructure(serialDescriptor);
    }
}
