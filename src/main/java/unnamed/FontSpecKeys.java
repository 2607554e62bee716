/*
 * Lottie JsonReader name options for the fFamily, fName, fStyle and ascent font keys, in that
 * order.
 */
package unnamed;

public abstract class FontSpecKeys {
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options FONT_KEYS;

   static {
      FONT_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
   }
}
