/*
 * Converts History to and from a structured encoding through kotlinx.serialization. The five
 * descriptor elements, indices 0 to 4, must line up with the seen bits History's constructor
 * checks and with the element calls in both methods below. deserialize takes elements in whatever
 * order the decoder reports them, records each in a bitmask, and leaves the required-field check
 * to History's constructor. serialize always writes the four required elements and drops points
 * when the list is empty, unless the format asks for defaults.
 */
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

public final class HistorySerializer implements GeneratedSerializer {
    public static final HistorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HistorySerializer serializer = new HistorySerializer();
        INSTANCE = serializer;
        // The count 5 must equal the number of addElement calls below. The boolean marks an
        // element optional, and only points is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.History", serializer, 5);
        pluginDescriptor.addElement("device", false);
        pluginDescriptor.addElement("window", false);
        pluginDescriptor.addElement("since", false);
        pluginDescriptor.addElement("until", false);
        pluginDescriptor.addElement("points", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = History.serializers;
        // Entries follow descriptor index order. Slot 4 comes from History's lazy array, so the
        // list serializer is shared with decoding and encoding.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) serializers[4].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = History.serializers;
        Object points = null;
        int seen = 0;
        String device = null;
        String window = null;
        double since = 0.0d;
        double until = 0.0d;
        boolean more = true;
        // decodeElementIndex returns -1 when the structure ends. If a field appears twice, the
        // later value overwrites the earlier one and sets the same bit again.
        while (more) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                more = false;
            } else if (index == 0) {
                device = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                window = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                since = composite.decodeDoubleElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                until = composite.decodeDoubleElement(serialDescriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0 to 4 is rejected with UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // The points already decoded are passed as the previous value for this element.
                points = composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), points);
                seen |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with device, window, since and until gives seen = 15, so construction
        // succeeds with empty points. Dropping until gives seen = 7, which fails in the
        // constructor.
        return new History(seen, device, window, since, until, (List) points);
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
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, history.device);
        composite.encodeStringElement(serialDescriptor, 1, history.window);
        composite.encodeDoubleElement(serialDescriptor, 2, history.since);
        composite.encodeDoubleElement(serialDescriptor, 3, history.until);
        // An empty points list is left out of the output; on decoding, the constructor's default
        // restores it as empty.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(history.points, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) History.serializers[4].getValue(), history.points);
        }
        composite.endStructure(serialDescriptor);
    }
}
