/*
 * Inflates a ColorStateList from XML. a() advances the parser to the first start tag and passes it
 * to b(), which requires a selector root and turns each direct item child into a color and a state
 * spec. A color that refers to a resource is resolved through a per-thread cached TypedValue, and
 * a reference that is not a color is parsed recursively for its default color. Optional alpha and
 * lStar attributes then rescale the alpha and search for a color of that lightness, before the
 * arrays are trimmed into the result.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import app.fenvarex.player.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class s90 {
    public static final ThreadLocal a = new ThreadLocal();

    public static ColorStateList a(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        while (true) {
            int next = parser.next();
            // 2 and 1 are XmlPullParser's START_TAG and END_DOCUMENT. Reaching the end with no
            // start tag raises XmlPullParserException.
            if (next == 2 || next == 1) {
                break;
            }
        }
        if (parser.getEventType() == 2) {
            return b(resources, parser, attrs, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList b(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        int[] stateSpec;
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only items one level below the selector are read, and an END_TAG above that depth, the
        // selector's own end, stops the loop.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 items and grow when full: to 8 if count is at most 4,
        // otherwise to twice count. So the 21st item grows them to 40.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] styleable = yk3.a;
                TypedArray array = theme == null ? resources.obtainAttributes(attrs, styleable) : theme.obtainStyledAttributes(attrs, styleable, 0, 0);
                // resourceId is -1 when attribute 0 is not a reference, and then the color is read
                // directly, with -65281 as the default.
                int resourceId = array.getResourceId(0, -1);
                int color = -65281;
                if (resourceId != -1) {
                    ThreadLocal cache = a;
                    TypedValue typedValue = (TypedValue) cache.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        cache.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int valueType = typedValue.type;
                    // 28 through 31 is TypedValue's color-int range. A reference of any other type
                    // is tried as an XML color state list, and if that throws, getColor reads it
                    // instead.
                    if (valueType < 28 || valueType > 31) {
                        // the referenced resource may itself be a color state list
                        try {
                            color = a(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception unused) {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    color = array.getColor(0, -65281);
                }
                // Attribute 1 takes precedence over 3 for the alpha factor, which defaults to 1.0.
                // lStar comes from attribute 2 on API 31 and later when present, otherwise from 4,
                // and -1 means none.
                float alphaMod = array.hasValue(1) ? array.getFloat(1, 1.0f) : array.hasValue(3) ? array.getFloat(3, 1.0f) : 1.0f;
                float lStar = Build.VERSION.SDK_INT >= 31 ? array.hasValue(2) ? array.getFloat(2, -1.0f) : array.getFloat(4, -1.0f) : array.getFloat(4, -1.0f);
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                stateSpec = new int[attributeCount];
                int specCount = 0;
                // Every other attribute becomes a state: its id if the boolean value is true, its
                // negated id if false, so state_x="false" matches only when that state is absent.
                // trimStateSet then cuts the array to the number kept.
                for (int i = 0; i < attributeCount; i++) {
                    int attributeNameResource = attrs.getAttributeNameResource(i);
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        stateSpec[specCount] = attrs.getAttributeBooleanValue(i, false) ? attributeNameResource : -attributeNameResource;
                        specCount++;
                    }
                }
                stateSpec = StateSet.trimStateSet(stateSpec, specCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Alpha is the color's alpha times the factor, plus 0.5 and truncated, then
                    // passed through th1.i with bounds 0 and 255. An alpha of 255 with factor 0.5
                    // gives 128.
                    int alpha = th1.i((int) ((Color.alpha(color) * alphaMod) + 0.5f), 0, 255);
                    if (hasLStar) {
                        kw cam = kw.a(color);
                        float hue = cam.a;
                        float chroma = cam.b;
                        o45 viewingConditions = o45.k;
                        // Chroma below 1, or an lStar that rounds to 0 or 100, skips the search
                        // and uses uh1.m(lStar).
                        if (chroma < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                            color = uh1.m(lStar);
                        } else {
                            search:
                            {
                                float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                boolean firstPass = true;
                                float chromaTry = chroma;
                                float lowChroma = 0.0f;
                                kw best = null;
                                // binary search on chroma, with an inner binary search on lightness
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    float bestLDiff = 1000.0f;
                                    float high = 100.0f;
                                    float low = 0.0f;
                                    float bestDeltaE = 1000.0f;
                                    kw candidate = null;
                                    // The inner loop bisects lightness in [0, 100] until the
                                    // interval is 0.01 wide, turning each trial color into
                                    // relative luminance Y from linearized RGB and then into CIE
                                    // L*. A trial within 0.2 of the target whose distance to the
                                    // same color at the requested hue is at most 1.0 becomes the
                                    // candidate.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = ((high - low) / 2.0f) + low;
                                        int argb = kw.b(mid, chromaTry, clampedHue).c(o45.k);
                                        float red = uh1.o(Color.red(argb));
                                        float green = uh1.o(Color.green(argb));
                                        float blue = uh1.o(Color.blue(argb));
                                        float[] row = uh1.d[1];
                                        float y = (red * row[0] + green * row[1] + blue * row[2]) / 100.0f;
                                        float midLStar = y <= 0.008856452f ? y * 903.2963f : (((float) Math.cbrt(y)) * 116.0f) - 16.0f;
                                        float lDiff = Math.abs(lStar - midLStar);
                                        if (lDiff < 0.2f) {
                                            kw midCam = kw.a(argb);
                                            kw target = kw.b(midCam.c, midCam.b, clampedHue);
                                            float diffD = midCam.d - target.d;
                                            float diffE = midCam.e - target.e;
                                            float diffF = midCam.f - target.f;
                                            float deltaE = (float) (Math.pow(Math.sqrt(diffF * diffF + (diffE * diffE + diffD * diffD)), 0.63d) * 1.41d);
                                            if (deltaE <= 1.0f) {
                                                candidate = midCam;
                                                bestDeltaE = deltaE;
                                                bestLDiff = lDiff;
                                            }
                                        }
                                        if (bestLDiff == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        if (midLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // The first pass tries the full chroma and uses its candidate
                                    // at once. Otherwise chroma is bisected until the bounds are
                                    // within 0.4: a success raises lowChroma and is kept in best,
                                    // and a failure lowers the upper bound. With no success at
                                    // all, uh1.m(lStar) is used.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.c(viewingConditions);
                                            break search;
                                        }
                                        firstPass = false;
                                        chromaTry = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                    } else {
                                        if (candidate == null) {
                                            chroma = chromaTry;
                                        } else {
                                            best = candidate;
                                            lowChroma = chromaTry;
                                        }
                                        chromaTry = ((chroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                if (best == null) {
                                    color = uh1.m(lStar);
                                } else {
                                    color = best.c(viewingConditions);
                                }
                            }
                        }
                    }
                    // The computed alpha replaces the top byte, keeping the RGB of the chosen
                    // color.
                    color = (alpha << 24) | (16777215 & color);
                }
                int newCount = count + 1;
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                // The array grows through Array.newInstance with the component type int[], copying
                // the first count entries.
                Class<?> componentType = stateSpecs.getClass().getComponentType();
                int[][] specs = stateSpecs;
                if (newCount > stateSpecs.length) {
                    int[][] grownSpecs = (int[][]) Array.newInstance(componentType, count <= 4 ? 8 : count * 2);
                    System.arraycopy(specs, 0, grownSpecs, 0, count);
                    specs = grownSpecs;
                }
                specs[count] = stateSpec;
                count = newCount;
                stateSpecs = specs;
            }
        }
        // Only the filled slots are copied, so a selector with no items gives an empty
        // ColorStateList.
        int[] colorArray = new int[count];
        int[][] specArray = new int[count][];
        System.arraycopy(colors, 0, colorArray, 0, count);
        System.arraycopy(stateSpecs, 0, specArray, 0, count);
        return new ColorStateList(specArray, colorArray);
    }
}
