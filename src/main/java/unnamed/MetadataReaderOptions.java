package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Plain holder of adapters; every field is public, mutable and starts out null until assigned.
 */
public final class MetadataReaderOptions {
    public AnimatableColorValue versionAdapter;
    public AnimatableFloatValue nameAdapter;
    public AnimatableFloatValue valueAdapter;
    public AnimatableFloatValue sizeAdapter;
    public AnimatableFloatValue flagAdapter;
    /** Options built from the key "ef". */
    public static final JsonReader.Options efOptions = JsonReader.Options.of("ef");
    /** Options built from the keys "nm" and "v". */
    public static final JsonReader.Options nameValueOptions = JsonReader.Options.of("nm", "v");
}
