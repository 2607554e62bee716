/*
 * Reads Lottie JSON values with a streaming JsonReader: colors from arrays of 0 to 1 channel
 * fractions, floats from numbers or arrays, and points from arrays, {x, y} objects or bare number
 * pairs, each multiplied by the caller's scale. parsePoints reads an array of arrays and hands
 * each inner array to parsePoint after opening it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

import com.airbnb.lottie.parser.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonUtils {
    public static final JsonReader.Options XY_NAMES = JsonReader.Options.of("x", "y");

    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        // Each channel is a fraction scaled to 0 to 255 and truncated; [1.0, 0.5, 0.0, 1.0] gives
        // red 255, green 127, blue 0, the fourth value is skipped and alpha is always 255.
        int red = (int) (jsonReader.nextDouble() * 255.0d);
        int green = (int) (jsonReader.nextDouble() * 255.0d);
        int blue = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonReader jsonReader, float scale) throws IOException {
        float x = 0.0f;
        float y = 0.0f;
        JsonReader.Token tokenType = jsonReader.peek();
        int kind = tokenType.ordinal();
        // Ordinals follow the reader's Token enum: 0 is BEGIN_ARRAY, 2 is BEGIN_OBJECT and 6 is
        // NUMBER.
        if (kind != 0) {
            if (kind == 2) {
                // A missing x or y key leaves that coordinate at 0, and unknown keys are skipped.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    int nameIndex = jsonReader.selectName(XY_NAMES);
                    if (nameIndex != 0) {
                        if (nameIndex != 1) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            y = parseFloatValue(jsonReader);
                        }
                    } else {
                        x = parseFloatValue(jsonReader);
                    }
                }
                jsonReader.endObject();
                return new PointF(x * scale, y * scale);
            }
            if (kind != 6) {
                Intrinsics.throwIllegalArgument("Unknown point starts with ".concat(UrlJoiner.tokenName(jsonReader.peek())));
                return null;
            }
            // A bare number means the caller already opened the enclosing array, as parsePoints
            // does, so the array is neither opened nor closed here. Example: scale 2 and [3, 4]
            // give (6, 8).
            float x2 = (float) jsonReader.nextDouble();
            float y2 = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return new PointF(x2 * scale, y2 * scale);
        }
        jsonReader.beginArray();
        float x3 = (float) jsonReader.nextDouble();
        float y3 = (float) jsonReader.nextDouble();
        while (jsonReader.peek() != JsonReader.Token.END_ARRAY) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return new PointF(x3 * scale, y3 * scale);
    }

    public static float parseFloatValue(JsonReader jsonReader) throws IOException {
        JsonReader.Token tokenType = jsonReader.peek();
        int kind = tokenType.ordinal();
        if (kind != 0) {
            if (kind == 6) {
                return (float) jsonReader.nextDouble();
            }
            Intrinsics.throwIllegalArgument("Unknown value for token of type ".concat(UrlJoiner.tokenName(tokenType)));
            return 0.0f;
        }
        jsonReader.beginArray();
        // Only the first element counts: [1.5, 9] gives 1.5.
        float value = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return value;
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float scale) throws IOException {
        ArrayList points = new ArrayList();
        jsonReader.beginArray();
        // The loop stops at the first element that is not an array, then expects the outer array
        // to end.
        while (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            points.add(parsePoint(jsonReader, scale));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return points;
    }
}
