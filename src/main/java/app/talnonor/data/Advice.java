/*
 * Immutable pair of a level string and a text string that AdviceSerializer builds when decoding.
 * The constructor takes the decoder's bitmask of read fields and rejects input missing either one.
 * equals, hashCode and toString each use both fields.
 */
package app.talnonor.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import tech.zekael.talnonor.data.Advice$Companion;

public final class Advice {
   public final String level;
   public final String text;
   public static final Advice$Companion Companion = new Advice$Companion();

   /**
    * seen bit 1 means level was read and bit 2 means text was read.
    */
   public Advice(int seen, String level, String text) {
      // both fields are required
      if (3 != (seen & 3)) {
         // For example, seen = 1 (text absent) reaches this branch, and the error is built from
         // the mask, the expected mask 3 and the serializer's descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen, 3, AdviceSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.level = level;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Advice)) {
         return false;
      }
      Advice advice = (Advice) other;
      if (!Intrinsics.areEqual(this.level, advice.level)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.text, advice.text)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Computed as 31 * hash(level) + hash(text), over the same two fields that equals compares.
      int result = this.level.hashCode() * 31;
      return this.text.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Advice(level=" + this.level + ", text=" + this.text + ")";
   }
}
