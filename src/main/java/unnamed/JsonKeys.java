/*
 * Prebuilt options for six JSON keys, matched by index 0 to 5.
 */
package unnamed;

public abstract class JsonKeys {
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options keys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
