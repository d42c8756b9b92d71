/*
 * Singleton serializer for ApiIndex with two optional elements: service, a string at index 0, and
 * endpoints, a nullable JSON object at index 1. deserialize collects whichever elements appear,
 * along with their bitmask, and leaves default-filling to the ApiIndex constructor. serialize
 * skips an element whose value equals its default (an empty service or null endpoints) unless the
 * encoder asks for defaults to be written.
 */
package app.talnonor.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ApiIndexSerializer implements GeneratedSerializer {
   public static final ApiIndexSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String service = null;
      boolean more = true;
      int seen = 0;
      JsonObject endpoints = null;

      while (more) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            more = false;
            break;
         case 0:
            service = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            // A JSON null decodes to null and still sets bit 2.
            endpoints = (JsonObject) composite.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, endpoints);
            seen |= 2;
            break;
         // Indices beyond 1 are elements the descriptor does not define.
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new ApiIndex(seen, service, endpoints);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // endpoints is wrapped in getNullable so the child list matches the nullable element at
      // index 1.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ApiIndex apiIndex = (ApiIndex) value;
      Intrinsics.checkNotNullParameter(apiIndex, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Written only when the encoder requests defaults or service is not "". For example, an
      // index with service "" and null endpoints encodes as an empty object unless defaults are
      // requested.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(apiIndex.service, "")) {
         composite.encodeStringElement(descriptor, 0, apiIndex.service);
      }

      // null endpoints are omitted in the same way, matching the constructor's null default when
      // decoding.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || apiIndex.endpoints != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, apiIndex.endpoints);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ApiIndexSerializer serializer = new ApiIndexSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.ApiIndex", serializer, 2);
      // true marks each element as optional, which agrees with the defaults the ApiIndex
      // constructor fills in.
      pluginDescriptor.addElement("service", true);
      pluginDescriptor.addElement("endpoints", true);
      descriptor = pluginDescriptor;
   }
}
