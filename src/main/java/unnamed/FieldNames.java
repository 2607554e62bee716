/*
 * Prebuilt Lottie JSON options for matching the keys nm, ind, ks and hd.
 */
package unnamed;

public abstract class FieldNames {
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "ind", "ks", "hd");
}
