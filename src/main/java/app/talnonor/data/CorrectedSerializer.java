/*
 * Singleton serializer for Corrected with seven optional elements: a boolean applied flag, a
 * double offset, and five nullable doubles for temperature, humidity, dew point, absolute humidity
 * and vapour pressure. deserialize records each element it meets in a bitmask, bits 1 through 64
 * for indices 0 through 6. It passes that mask and the values to the Corrected constructor.
 * serialize writes an element only when it differs from its default or the encoder asks for
 * defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CorrectedSerializer implements GeneratedSerializer {
   public static final CorrectedSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Locals start at the same defaults that serialize compares against (false, 0.0 and null),
      // so an element missing from the input reaches the constructor with these values.
      Double vapourPressure = null;
      int seen = 0;
      boolean applied = false;
      double offsetC = 0.0D;
      Double temperatureC = null;
      Double humidityPct = null;
      Double dewPointC = null;
      Double absoluteHumidity = null;
      boolean more = true;

      // Elements are read in the order the decoder yields them until -1, and index i sets bit 1 <<
      // i. For example, input with only temperature_c and humidity_pct gives seen = 4 | 8 = 12.
      while (more) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            more = false;
            break;
         case 0:
            applied = composite.decodeBooleanElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            offsetC = composite.decodeDoubleElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            // A JSON null gives null, the same value as an absent element, but the mask bit still
            // records that the element was present.
            temperatureC = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, temperatureC);
            seen |= 4;
            break;
         case 3:
            humidityPct = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, humidityPct);
            seen |= 8;
            break;
         case 4:
            dewPointC = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, dewPointC);
            seen |= 16;
            break;
         case 5:
            absoluteHumidity = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, absoluteHumidity);
            seen |= 32;
            break;
         case 6:
            vapourPressure = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, vapourPressure);
            seen |= 64;
            break;
         // Indices beyond 6 are elements the descriptor does not define.
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new Corrected(seen, applied, offsetC, temperatureC, humidityPct, dewPointC, absoluteHumidity, vapourPressure);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      // One entry per descriptor index, in order: a boolean, a non-null double, then five nullable
      // doubles.
      return new KSerializer[]{BooleanSerializer.INSTANCE, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Corrected corrected = (Corrected) value;
      Intrinsics.checkNotNullParameter(corrected, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // applied is omitted when false unless defaults are requested.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || corrected.applied) {
         composite.encodeBooleanElement(descriptor, 0, corrected.applied);
      }

      // Double.compare, unlike !=, treats -0.0 as different from 0.0, so an offset of -0.0 is
      // still written; NaN is written too.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || Double.compare(corrected.offsetC, 0.0D) != 0) {
         composite.encodeDoubleElement(descriptor, 1, corrected.offsetC);
      }

      // Each nullable reading is written only when it is non-null or defaults are requested; the
      // remaining three follow the same rule.
      if (composite.shouldEncodeElementDefault(descriptor, 2) || corrected.temperatureC != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, corrected.temperatureC);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || corrected.humidityPct != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, corrected.humidityPct);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || corrected.dewPointC != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, corrected.dewPointC);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || corrected.absoluteHumidity != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, corrected.absoluteHumidity);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || corrected.vapourPressure != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, corrected.vapourPressure);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      CorrectedSerializer serializer = new CorrectedSerializer();
      INSTANCE = serializer;
      // Seven elements, all marked optional. The snake_case names, including the unit suffixes on
      // absolute_humidity_gm3 and vapour_pressure_kpa, are the keys the encoded data uses, and
      // their order must stay aligned with the indices used in deserialize and serialize.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tech.zekael.talnonor.data.Corrected", serializer, 7);
      pluginDescriptor.addElement("applied", true);
      pluginDescriptor.addElement("offset_c", true);
      pluginDescriptor.addElement("temperature_c", true);
      pluginDescriptor.addElement("humidity_pct", true);
      pluginDescriptor.addElement("dew_point_c", true);
      pluginDescriptor.addElement("absolute_humidity_gm3", true);
      pluginDescriptor.addElement("vapour_pressure_kpa", true);
      descriptor = pluginDescriptor;
   }
}
