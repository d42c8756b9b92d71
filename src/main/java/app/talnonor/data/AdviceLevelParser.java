/*
 * Maps a level string to AdviceLevel without regard to case; null or unrecognised text gives
 * UNKNOWN.
 */
package app.talnonor.data;

import java.util.Locale;

public final class AdviceLevelParser {
   public static AdviceLevel parseLevel(String level) {
      String lower;
      if (level != null) {
         // Locale.ROOT keeps lowercasing independent of the device locale, so "BAD" matches "bad".
         lower = level.toLowerCase(Locale.ROOT);
      } else {
         lower = null;
      }
      if (lower != null) {
         switch (lower) {
            case "bad":
               return AdviceLevel.BAD;
            case "fair":
               return AdviceLevel.FAIR;
            case "good":
               return AdviceLevel.GOOD;
            case "poor":
               return AdviceLevel.POOR;
            default:
               break;
         }
      }
      return AdviceLevel.UNKNOWN;
   }
}
