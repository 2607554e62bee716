package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value from Lottie's JSON at the given scale (the role of Lottie's package-private
 * ValueParser); CornerGradient reads a gradient with it.
 */
public interface GradientFactory {
    Object parse(JsonReader reader, float scale) throws IOException;
}
