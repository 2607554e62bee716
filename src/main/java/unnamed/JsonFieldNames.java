package unnamed;

// JSON keys looked up by the parser.
public abstract class JsonFieldNames {
    /**
     * Keys exactly as spelled in the JSON. Reordering changes each name's position in the list.
     */
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options FIELD_NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
