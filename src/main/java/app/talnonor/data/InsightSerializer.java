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

/**
 * The descriptor, childSerializers, deserialize, serialize and Insight's seen bits all share
 * element indices 0–9. Bit n stands for index n.
 */
public final class InsightSerializer implements GeneratedSerializer {
    public static final InsightSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        InsightSerializer insightSerializer = new InsightSerializer();
        instance = insightSerializer;
        // Two JSON keys differ from field names: age_s feeds ageSeconds and outdoor_status feeds
        // outdoorStatus.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.Insight", insightSerializer, 10);
        // device, ts and age_s are required. The seven keys after them may be omitted.
        pluginGeneratedSerialDescriptor.addElement("device", false);
        pluginGeneratedSerialDescriptor.addElement("ts", false);
        pluginGeneratedSerialDescriptor.addElement("age_s", false);
        pluginGeneratedSerialDescriptor.addElement("reading", true);
        pluginGeneratedSerialDescriptor.addElement("corrected", true);
        pluginGeneratedSerialDescriptor.addElement("outdoor", true);
        pluginGeneratedSerialDescriptor.addElement("outdoor_status", true);
        pluginGeneratedSerialDescriptor.addElement("derived", true);
        pluginGeneratedSerialDescriptor.addElement("livability", true);
        pluginGeneratedSerialDescriptor.addElement("advice", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = Insight.serializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Elements 3–8 are wrapped as nullable, so an explicit JSON null decodes to null instead
        // of failing. Advice uses Insight's lazy list serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CorrectedSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OutdoorStatusSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LivabilitySerializer.INSTANCE), (KSerializer) lazyArr[9].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Insight.serializers;
        Corrected corrected = null;
        JsonObject derived = null;
        Livability livability = null;
        String device = null;
        // This holds advice; it is cast to List only when the Insight is built.
        Object objDecodeSerializableElement = null;
        JsonObject reading = null;
        // These zeros never survive a missing key, because Insight's constructor then throws for
        // ts or age_s.
        double ts = 0.0d;
        double ageSeconds = 0.0d;
        int seen = 0;
        boolean more = true;
        JsonObject outdoor = null;
        OutdoorStatus outdoorStatus = null;
        while (more) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    more = false;
                    break;
                case 0:
                    device = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    ts = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    ageSeconds = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    reading = (JsonObject) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, reading);
                    // The bit is set even when null was decoded, so an explicit null and an absent
                    // key both end up as null in Insight.
                    seen |= 8;
                    break;
                case 4:
                    corrected = (Corrected) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, CorrectedSerializer.INSTANCE, corrected);
                    seen |= 16;
                    break;
                case 5:
                    outdoor = (JsonObject) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, outdoor);
                    seen |= 32;
                    break;
                case 6:
                    outdoorStatus = (OutdoorStatus) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, OutdoorStatusSerializer.INSTANCE, outdoorStatus);
                    seen |= 64;
                    break;
                case 7:
                    derived = (JsonObject) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, derived);
                    seen |= 128;
                    break;
                case 8:
                    livability = (Livability) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LivabilitySerializer.INSTANCE, livability);
                    seen |= 256;
                    break;
                case 9:
                    objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), objDecodeSerializableElement);
                    seen |= 512;
                    break;
                // Indices outside 0–9 fail the whole decode.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new Insight(seen, device, ts, ageSeconds, reading, corrected, outdoor, outdoorStatus, derived, livability, (List) objDecodeSerializableElement);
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
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The three required elements are always written.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, insight.device);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 1, insight.ts);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 2, insight.ageSeconds);
        // Each nullable element is written only when it is non-null, unless defaults are encoded.
        // In that case a null is written as JSON null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || insight.reading != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, insight.reading);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || insight.corrected != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, CorrectedSerializer.INSTANCE, insight.corrected);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || insight.outdoor != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, insight.outdoor);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || insight.outdoorStatus != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, OutdoorStatusSerializer.INSTANCE, insight.outdoorStatus);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || insight.derived != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, insight.derived);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || insight.livability != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, LivabilitySerializer.INSTANCE, insight.livability);
        }
        // Advice is left out when empty, which matches the empty-list default the constructor
        // restores on decode.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(insight.advice, CollectionsKt.emptyList())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) Insight.serializers[9].getValue(), insight.advice);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
