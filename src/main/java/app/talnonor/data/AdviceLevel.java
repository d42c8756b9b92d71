/*
 * Five advice levels, with UNKNOWN as the parser's fallback for anything it does not recognise.
 */
package app.talnonor.data;

public enum AdviceLevel {
   BAD,
   POOR,
   FAIR,
   GOOD,
   UNKNOWN;

   public static final AdviceLevelParser Companion = new AdviceLevelParser();
}
