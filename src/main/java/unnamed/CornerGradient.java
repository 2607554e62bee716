/*
 * Draws rounded rectangles, parses decimal floats out of a substring, and turns a flat JSON list
 * of numbers into a GradientColor whose stops merge color and opacity data. The single int field
 * is shared by all three jobs. The constructor sets it and draw reads it as the corner radius.
 * parseFloat overwrites it with the index where scanning stopped, and parse reads it as the color
 * stop count and may overwrite it. Calling parseFloat or parse therefore changes the radius that a
 * later draw uses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import androidx.core.graphics.ColorUtils;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public class CornerGradient implements Painter, GradientFactory, CanvasDrawer {

    /**
     * Indexed by a non-negative decimal exponent. parseFloat only reads it when at least one digit
     * is counted and digits plus exponent is at most 39, so the index stays within 0..38.
     */
    public static final float[] POWERS_OF_TEN = {
        1e0f,
        1e1f,
        1e2f,
        1e3f,
        1e4f,
        1e5f,
        1e6f,
        1e7f,
        1e8f,
        1e9f,
        1e10f,
        1e11f,
        1e12f,
        1e13f,
        1e14f,
        1e15f,
        1e16f,
        1e17f,
        1e18f,
        1e19f,
        1e20f,
        1e21f,
        1e22f,
        1e23f,
        1e24f,
        1e25f,
        1e26f,
        1e27f,
        1e28f,
        1e29f,
        1e30f,
        1e31f,
        1e32f,
        1e33f,
        1e34f,
        1e35f,
        1e36f,
        1e37f,
        1e38f,
    };

    /**
     * Indexed by the negated exponent, up to 38. parseFloat first scales by 1e-20 when the
     * exponent is below -38, because the table stops at 1e-38.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {
                    1e0f,
                    1e-1f,
                    1e-2f,
                    1e-3f,
                    1e-4f,
                    1e-5f,
                    1e-6f,
                    1e-7f,
                    1e-8f,
                    1e-9f,
                    1e-10f,
                    1e-11f,
                    1e-12f,
                    1e-13f,
                    1e-14f,
                    1e-15f,
                    1e-16f,
                    1e-17f,
                    1e-18f,
                    1e-19f,
                    1e-20f,
                    1e-21f,
                    1e-22f,
                    1e-23f,
                    1e-24f,
                    1e-25f,
                    1e-26f,
                    1e-27f,
                    1e-28f,
                    1e-29f,
                    1e-30f,
                    1e-31f,
                    1e-32f,
                    1e-33f,
                    1e-34f,
                    1e-35f,
                    1e-36f,
                    1e-37f,
                    1e-38f
    };

    // Corner radius; also serves as the parse position and as the number of color stops.
    public int radius;

    /**
     * For parse, -1 means the stop count is taken from the input. Any other value must not
     * exceed the number of four-value groups, or values.get throws.
     */
    public CornerGradient(int n) {
        this.radius = n;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF rectF) {
        // The same value serves as both the x and the y corner radius.
        canvas.drawRoundRect(rectF, (float) this.radius, (float) this.radius, paint);
    }

    /**
     * Parses an optional sign, digits with at most one period, and an optional e/E exponent from
     * str[start, end). It returns NaN for malformed or out-of-range input and leaves radius at the
     * first unconsumed index. Example "-12.5e1x" from 0 to 8: the mantissa is 125 with three
     * digits, the period at offset 2 gives exponent -1, and e1 raises it to 0. The result is
     * -125.0, and radius ends at 7, the 'x'.
     */
    public float parseFloat(String str, int start, int end) {
        // On the empty-range NaN return the cursor still reports start.
        this.radius = start;
        if (start >= end) {
            return Float.NaN;
        }
        boolean negative = false;
        char sign = str.charAt(start);
        if (sign == '+') {
            this.radius++;
        } else if (sign == '-') {
            negative = true;
            this.radius++;
        }
        // decimalPos is measured from here, so a sign does not shift it.
        int startOfDigits = this.radius;
        long mantissa = 0L;
        int numDigits = 0;
        // Counts pending trailing zeroes while reading digits, later holds the decimal exponent.
        int exponent = 0;
        int numLeadingZeroes = 0;
        boolean seenPeriod = false;
        int decimalPos = 0;
        while (this.radius < end) {
            char ch = str.charAt(this.radius);
            // Zeroes before the first nonzero digit only count as leading zeroes. Later zeroes are
            // held back in exponent, so trailing zeroes never enter the mantissa.
            if (ch == '0') {
                if (numDigits == 0) {
                    numLeadingZeroes++;
                } else {
                    exponent++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // A nonzero digit commits the held-back zeroes. For "1005" the mantissa goes 1,
                // then 100 when '5' arrives, then 1005, with four digits counted.
                numDigits += exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, the largest value that can be
                    // multiplied by 10 without overflowing. Past it the method gives NaN instead
                    // of wrapping.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = mantissa * 10L + (ch - '0');
                numDigits++;
                // Adding the last digit can still wrap past Long.MAX_VALUE, which shows up as a
                // negative mantissa.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // A second period or any other character ends the number without an error, and the
                // caller sees where through radius.
                if (ch != '.' || seenPeriod) {
                    break;
                }
                // Counts the characters after the sign and before the period, leading zeroes
                // included.
                decimalPos = this.radius - startOfDigits;
                seenPeriod = true;
            }
            this.radius++;
        }
        // A period must be followed by at least one digit, so "5." and "5.e3" both give NaN.
        if (seenPeriod && this.radius - startOfDigits == decimalPos + 1) {
            return Float.NaN;
        }
        // Input of only zeroes, such as "000", keeps a zero mantissa but counts as one digit so
        // the range check passes. Input with no digits at all gives NaN.
        if (numDigits == 0) {
            if (numLeadingZeroes == 0) {
                return Float.NaN;
            }
            numDigits = 1;
        }
        if (seenPeriod) {
            // With a period, the scale comes from where the period sat. "0.05" has decimalPos 1,
            // two leading zeroes and one digit, so exponent is 1 - 2 - 1 = -2 and the value is
            // 5e-2.
            exponent = decimalPos - numLeadingZeroes - numDigits;
        }
        if (this.radius < end) {
            char ch = str.charAt(this.radius);
            if (ch == 'E' || ch == 'e') {
                this.radius++;
                // A lone trailing e/E is malformed.
                if (this.radius == end) {
                    return Float.NaN;
                }
                char expSign = str.charAt(this.radius);
                boolean expNegative = false;
                boolean noExponent = false;
                switch (expSign) {
                    case '+':
                        this.radius++;
                        break;
                    case '-':
                        expNegative = true;
                        this.radius++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // Not an exponent: step back so the 'E' is left unconsumed.
                        this.radius--;
                        noExponent = true;
                        break;
                }
                if (!noExponent) {
                    int expStart = this.radius;
                    int expValue = 0;
                    while (this.radius < end) {
                        char digit = str.charAt(this.radius);
                        if (digit < '0' || digit > '9') {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expValue = expValue * 10 + (digit - '0');
                        this.radius++;
                    }
                    // A sign after e/E with no digits following, such as "1e+", is malformed.
                    if (this.radius == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // This is the decimal magnitude of the number: "0.05" gives 1 + -2 = -1. Magnitudes
        // outside -44..39 lie roughly beyond float range and return NaN.
        int totalExponent = numDigits + exponent;
        if (totalExponent <= 39 && totalExponent >= -44) {
            float f = mantissa;
            // A zero mantissa skips scaling, so "0.000" returns 0, or -0 with a minus sign.
            if (mantissa != 0L) {
                if (exponent > 0) {
                    f *= POWERS_OF_TEN[exponent];
                } else if (exponent < 0) {
                    // Exponents below -38 are past the table, so 1e-20 is applied in double first
                    // and the remainder is looked up.
                    if (exponent < -38) {
                        f = (float) (f * 1e-20);
                        exponent += 20;
                    }
                    f *= NEGATIVE_POWERS_OF_TEN[-exponent];
                }
            }
            return negative ? -f : f;
        }
        return Float.NaN;
    }

    /**
     * Reads every number of the current array into a list. The first radius * 4 values are color
     * stops (position, red, green, blue, each in 0..1), and any rest are position and opacity
     * pairs. Both kinds of stop are merged into one sorted position list. Each merged stop gets an
     * RGB taken or blended from the color stops and an alpha taken or interpolated from the
     * opacity stops.
     */
    @Override
    public Object parse(JsonReader jsonArrayReader, float scale) throws IOException {
        ArrayList values = new ArrayList();
        // Without a BEGIN_ARRAY token, the remaining values of the reader's current array are
        // read, and no array is begun or ended here.
        boolean isArray = jsonArrayReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonArrayReader.beginArray();
        }
        while (jsonArrayReader.hasNext()) {
            values.add(Float.valueOf((float) jsonArrayReader.nextDouble()));
        }
        // A single color stop is expanded into two identical stops.
        if (values.size() == 4 && ((Float) values.get(0)).floatValue() == 1.0f) {
            // [1, r, g, b] becomes [0, r, g, b, 1, r, g, b] with two stops, replacing whatever
            // count the constructor set.
            values.set(0, Float.valueOf(0.0f));
            values.add(Float.valueOf(1.0f));
            values.add(values.get(1));
            values.add(values.get(2));
            values.add(values.get(3));
            this.radius = 2;
        }
        if (isArray) {
            jsonArrayReader.endArray();
        }
        int colorPoints = this.radius;
        if (colorPoints == -1) {
            // Example: eight values give two color stops.
            colorPoints = values.size() / 4;
            this.radius = colorPoints;
        }
        float[] colorPositions = new float[colorPoints];
        int[] colors = new int[colorPoints];
        // red and green carry across loop iterations until the blue value at offset 3 completes
        // the stop's color.
        int red = 0;
        int green = 0;
        int colorValueCount = this.radius * 4;
        for (int i = 0; i < colorValueCount; i++) {
            int stop = i / 4;
            double value = ((Float) values.get(i)).floatValue();
            switch (i % 4) {
                case 0:
                    // Positions must increase, so a repeated position is nudged forward.
                    if (stop > 0 && colorPositions[stop - 1] >= (float) value) {
                        // Only the raw value is offset, so a previous 0.5 and a value of 0.5 give
                        // 0.51.
                        colorPositions[stop] = (float) value + 0.01f;
                    } else {
                        colorPositions[stop] = (float) value;
                    }
                    break;
                case 1:
                    // Channels in 0..1 are scaled and truncated, so 0.5 becomes 127.
                    red = (int) (value * 255.0);
                    break;
                case 2:
                    green = (int) (value * 255.0);
                    break;
                case 3:
                    // Alpha is fixed at 255 here; opacity is applied only in the merge below.
                    colors[stop] = Color.argb(255, red, green, (int) (value * 255.0));
                    break;
            }
        }
        GradientColor gradient = new GradientColor(colorPositions, colors);
        // With no values past the color stops, the color-only gradient is returned.
        if (values.size() <= colorValueCount) {
            return gradient;
        }
        // Leftover values form position and opacity pairs. With two color stops, 12 values leave
        // 4, which make two opacity stops.
        int opacityCount = (values.size() - colorValueCount) / 2;
        float[] opacityPositions = new float[opacityCount];
        float[] opacities = new float[opacityCount];
        int opacityStop = 0;
        for (int i = colorValueCount; i < values.size(); i++) {
            // colorValueCount is a multiple of 4, so even indexes are positions and odd indexes
            // are the opacity that follows each one.
            if (i % 2 == 0) {
                opacityPositions[opacityStop] = (Float) values.get(i);
            } else {
                opacities[opacityStop] = (Float) values.get(i);
                opacityStop++;
            }
        }
        // These are the color positions after the nudge above.
        float[] positions = gradient.getPositions();
        if (positions.length == 0) {
            // With no color stops, the opacity positions alone define the stops.
            positions = opacityPositions;
        } else if (opacityCount != 0) {
            // Merge both sorted position lists, dropping duplicates.
            int mergedLength = positions.length + opacityCount;
            float[] merged = new float[mergedLength];
            int duplicates = 0;
            int colorIndex = 0;
            int opacityIndex = 0;
            for (int i = 0; i < mergedLength; i++) {
                float colorPosition = colorIndex < positions.length ? positions[colorIndex] : Float.NaN;
                float opacityPosition = opacityIndex < opacityCount ? opacityPositions[opacityIndex] : Float.NaN;
                // NaN marks an exhausted list, and any comparison with NaN is false, so the other
                // list is taken. A smaller opacity position is taken alone, and an equal pair is
                // written once and counted as a duplicate. Colors at 0 and 1 with opacities at 0,
                // 0.5 and 1 give 0, 0.5, 1 plus two unused slots.
                if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                    if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                        merged[i] = colorPosition;
                        colorIndex++;
                        opacityIndex++;
                        duplicates++;
                    } else {
                        merged[i] = opacityPosition;
                        opacityIndex++;
                    }
                } else {
                    merged[i] = colorPosition;
                    colorIndex++;
                }
            }
            // Trims the unused tail slots left by duplicates, giving 0, 0.5, 1 in that example.
            positions = duplicates == 0 ? merged : Arrays.copyOf(merged, mergedLength - duplicates);
        }
        int[] mergedColors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            float position = positions[i];
            // binarySearch needs sorted arrays. It returns the index of an exact match or a
            // negative insertion point.
            int colorIndex = Arrays.binarySearch(colorPositions, position);
            int opacityIndex = Arrays.binarySearch(opacityPositions, position);
            // Taken for an exact color stop when the opacity search missed or hit index 0. The RGB
            // stays, and only alpha is computed.
            if (colorIndex >= 0 && opacityIndex <= 0) {
                int color = colors[colorIndex];
                int argb;
                found: {
                    // With one opacity stop, or at or before the first one, the first opacity
                    // applies.
                    if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                        for (int j = 1; j < opacityCount; j++) {
                            float opacityPosition = opacityPositions[j];
                            // Skips opacity stops below the position. The last stop is always
                            // examined, so positions past the end use it.
                            if (opacityPosition < position && j != opacityCount - 1) {
                                continue;
                            }
                            float opacity;
                            if (opacityPosition <= position) {
                                opacity = opacities[j];
                            } else {
                                float previous = opacityPositions[j - 1];
                                // Between two opacity stops the opacity is linear. Stops 0 → 1.0
                                // and 1 → 0.0 at position 0.25 give 0.75, which is alpha 191.
                                opacity = com.google.android.material.math.MathUtils.lerp(opacities[j - 1], opacities[j], (position - previous) / (opacityPosition - previous));
                            }
                            argb = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            break found;
                        }
                        // Reached only if the loop ends without a break. That cannot happen once
                        // opacityCount is at least 2, because the last index always breaks.
                        Intrinsics.throwIllegalState("Unreachable code.");
                        return null;
                    }
                    argb = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                }
                mergedColors[i] = argb;
            } else {
                // A negative result is turned back into its insertion point, so -2 becomes 1.
                if (opacityIndex < 0) {
                    opacityIndex = -(opacityIndex + 1);
                }
                float opacity = opacities[opacityIndex];
                int argb;
                found: {
                    // With one color stop, or exactly at the first color position, colors[0] is
                    // used as stored and no opacity is applied to it.
                    if (colorPoints >= 2 && position != colorPositions[0]) {
                        for (int j = 1; j < colorPoints; j++) {
                            float colorPosition = colorPositions[j];
                            if (colorPosition < position && j != colorPoints - 1) {
                                continue;
                            }
                            // At or past the last color stop, its color is used with the current
                            // opacity.
                            if (j == colorPoints - 1 && position >= colorPosition) {
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(colors[j]), Color.green(colors[j]), Color.blue(colors[j]));
                                break found;
                            }
                            float previous = colorPositions[j - 1];
                            // Blends the neighboring color stops by the position's fraction
                            // between them, so halfway gives an even mix. The opacity then
                            // replaces the alpha.
                            int blendArgb = ColorUtils.blendARGB(colors[j - 1], colors[j], (position - previous) / (colorPosition - previous));
                            argb = Color.argb((int) (opacity * 255.0f), Color.red(blendArgb), Color.green(blendArgb), Color.blue(blendArgb));
                            break found;
                        }
                        Intrinsics.throwIllegalState("Unreachable code.");
                        return null;
                    }
                    argb = colors[0];
                }
                mergedColors[i] = argb;
            }
        }
        return new GradientColor(positions, mergedColors);
    }

    /**
     * Leaves the count at 0, so parse reads no color stops unless a single stop is expanded.
     */
    public CornerGradient() {
    }
}
