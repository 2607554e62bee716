package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/** Reads one value from a Lottie JSON reader at a scale (UiHelper's parser modes). */
public interface MappedValueParser {
    Object getMappedValue(JsonReader reader, float scale) throws IOException;
}
