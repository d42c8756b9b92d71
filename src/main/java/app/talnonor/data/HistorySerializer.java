package app.talnonor.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The descriptor, childSerializers, deserialize, serialize and History's seen bits all share
 * element indices 0–4. Reordering one without the others mismatches keys and types.
 */
public final class HistorySerializer implements GeneratedSerializer {
    public static final HistorySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor takes this serializer as an argument, so the serializer is created first.
        HistorySerializer historySerializer = new HistorySerializer();
        instance = historySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.History", historySerializer, 5);
        // The flag marks a key as optional. Only points may be absent; the other four are enforced
        // by History's mask of 15.
        pluginGeneratedSerialDescriptor.addElement("device", false);
        pluginGeneratedSerialDescriptor.addElement("window", false);
        pluginGeneratedSerialDescriptor.addElement("since", false);
        pluginGeneratedSerialDescriptor.addElement("until", false);
        pluginGeneratedSerialDescriptor.addElement("points", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = History.serializers;
        // The list serializer is taken from History's lazy table, so decoding and encoding share
        // one instance.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = History.serializers;
        Object objDecodeSerializableElement = null;
        // Bit n is set once element n has been read. History uses these bits to apply defaults and
        // to reject missing required keys.
        int seen = 0;
        String device = null;
        String window = null;
        double since = 0.0d;
        double until = 0.0d;
        boolean more = true;
        while (more) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is decodeElementIndex's end-of-structure marker.
            if (iDecodeElementIndex == -1) {
                more = false;
            } else if (iDecodeElementIndex == 0) {
                device = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (iDecodeElementIndex == 1) {
                window = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (iDecodeElementIndex == 2) {
                since = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 2);
                seen |= 4;
            } else if (iDecodeElementIndex == 3) {
                until = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 3);
                seen |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    // Any index above 4 fails the decode instead of being skipped.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), objDecodeSerializableElement);
                seen |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new History(seen, device, window, since, until, (List) objDecodeSerializableElement);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        History history = (History) value;
        Intrinsics.checkNotNullParameter(history, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, history.device);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, history.window);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 2, history.since);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 3, history.until);
        // Points are left out when empty, since any empty list equals emptyList, unless defaults
        // are being encoded. On decode the History constructor restores the empty list.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(history.points, CollectionsKt.emptyList())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) History.serializers[4].getValue(), history.points);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
