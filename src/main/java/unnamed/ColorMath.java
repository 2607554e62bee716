package unnamed;

/**
 * CAM16 constants and helpers: ViewingConditions builds its DEFAULT from the D65 white
 * point, the XYZ to CAM16 RGB matrix and the luminance Y of the mid-grey background (L* 50); CamColor converts with
 * the sRGB to XYZ matrix, the same XYZ to CAM16 RGB matrix (rgbToLmsMatrix), its inverse and the sRGB decoding.
 */
public final class ColorMath {
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] rgbToXyzMatrix = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    public static final float[][] rgbToLmsMatrix = XYZ_TO_CAM16RGB;

    public static final float[][] lmsToRgbMatrix = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};

    private ColorMath() {
    }

    /** Y (0-100) of a background at L* 50. */
    public static float backgroundY() {
        float lstar = 50.0f;
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    /** Linear value (0-100) of an sRGB channel (0-255). */
    public static float gammaDecodeChannel(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }
}
