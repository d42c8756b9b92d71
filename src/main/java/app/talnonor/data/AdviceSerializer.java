/*
 * kotlinx.serialization serializer for Advice, kept as a singleton, with a two-element descriptor:
 * level at index 0 and text at index 1, both strings and both required. deserialize reads elements
 * in whatever order the decoder reports them, records each one in a bitmask and passes the mask to
 * the Advice constructor, which rejects missing fields. serialize writes both elements every time.
 */
package app.talnonor.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdviceSerializer implements GeneratedSerializer {
   public static final AdviceSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String level = null;
      boolean more = true;
      int seen = 0;
      String text = null;

      // Loops until the decoder returns -1 for end of structure. Indices 0 and 1 set bits 1 and 2,
      // so a repeated key overwrites the value and leaves the mask unchanged.
      while (more) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            more = false;
            break;
         case 0:
            level = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            text = composite.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         // Any other index is an element the descriptor does not define.
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new Advice(seen, level, text);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order follows the descriptor indices, and both elements use the string serializer.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Advice advice = (Advice) value;
      Intrinsics.checkNotNullParameter(advice, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, advice.level);
      composite.encodeStringElement(descriptor, 1, advice.text);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AdviceSerializer serializer = new AdviceSerializer();
      INSTANCE = serializer;
      // The serial name and element names are the keys the encoded data uses. false marks each
      // element as having no default, which is why the constructor demands both.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.Advice", serializer, 2);
      pluginDescriptor.addElement("level", false);
      pluginDescriptor.addElement("text", false);
      descriptor = pluginDescriptor;
   }
}
