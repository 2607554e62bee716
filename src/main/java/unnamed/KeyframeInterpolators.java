/*
 * Parses one Lottie keyframe from a JsonReader and builds the easing interpolators it needs.
 * Bezier PathInterpolators are kept in a static, weakly referenced cache keyed by an int hash of
 * their control points. parseKeyframe reads fields by their index in keyNames. It then picks one
 * of four outcomes: hold, a single bezier from cp1 and cp2, separate beziers per component, or
 * linear. Each bezier is obtained through getInterpolator, which clamps the points in place and
 * builds a new interpolator only on a cache miss. Input that is not animated is parsed as one
 * static value.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Parses keyframes and caches the bezier interpolators built for them.
 */
public abstract class KeyframeInterpolators {
  /**
   * Shared instance used for hold keyframes and for keyframes without a complete set of control
   * points.
   */
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

  /**
   * selectName returns the position in this list, and the switch cases 0 to 7 in parseKeyframe
   * depend on that order, so entries must not be reordered.
   */
  public static final JsonReader.Options keyNames =
      JsonReader.Options.of(
          "t",
          "s", "e",
          "o", "i", "h", "to", "ti");

  /**
   * Index 0 is x and 1 is y when reading the nested tangent objects.
   */
  public static final JsonReader.Options valueNames =
      JsonReader.Options.of("x", "y");

  /**
   * Created lazily under the class lock. It maps the int hash to a WeakReference, so an
   * interpolator no longer held elsewhere can be collected and is then rebuilt on demand.
   */
  public static SparseArrayCompat interpolatorCache;

  public static Interpolator getInterpolator(PointF cp1, PointF cp2) {
    // Clamping writes into the caller's PointF objects, so parsed points are changed too: x is
    // kept in [-1, 1] and y in [-100, 100].
    cp1.x = MiscUtils.clamp(cp1.x, -1f, 1f);
    cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
    cp2.x = MiscUtils.clamp(cp2.x, -1f, 1f);
    cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);

    Matrix matrix = MatrixHolder.matrix;
    // Each nonzero coordinate multiplies the running hash, and zero coordinates are skipped.
    // Example: cp1 = (0.5, 0) and cp2 = (0.5, 1) give 527*0.5 = 263, then cp1.y is skipped, then
    // 263*31*0.5 = 4076.5 truncated to 4076, then 4076*31*1 = 126356.
    int hash;
    if (cp1.x != 0.0F) {
      hash = (int) (527.0F * cp1.x);
    } else {
      hash = 17;
    }
    if (cp1.y != 0.0F) {
      hash = (int) (hash * 31 * cp1.y);
    }
    if (cp2.x != 0.0F) {
      hash = (int) (hash * 31 * cp2.x);
    }
    if (cp2.y != 0.0F) {
      hash = (int) (hash * 31 * cp2.y);
    }

    WeakReference<Interpolator> interpolatorRef;
    // The lock covers only lookup and store, so two threads missing the same hash may both build
    // an interpolator, and the later put replaces the earlier entry.
    synchronized (KeyframeInterpolators.class) {
      if (interpolatorCache == null) {
        interpolatorCache = new SparseArrayCompat();
      }

      interpolatorRef = (WeakReference<Interpolator>) interpolatorCache.get(hash);
    }

    Interpolator interpolator = interpolatorRef != null ? interpolatorRef.get() : null;
    // Rebuilds both when there is no entry and when the weak referent has already been collected.
    if (interpolatorRef == null || interpolator == null) {
      try {
        interpolator = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
      } catch (IllegalArgumentException e) {
        // A path that loops back on itself is rejected; retry with cp1.x at most 1 and cp2.x at least 0.
        if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
          // Example: cp2.x = -0.5 is retried as 0, keeping both y values.
          interpolator = new PathInterpolator(
              Math.min(cp1.x, 1f), cp1.y,
              Math.max(cp2.x, 0f), cp2.y);
        } else {
          // Any other rejected points fall back to a new linear interpolator, which is then cached
          // under the same hash.
          interpolator = new LinearInterpolator();
        }
      }

      try {
        interpolatorRef = new WeakReference<>(interpolator);
        synchronized (KeyframeInterpolators.class) {
          interpolatorCache.put(hash, interpolatorRef);
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        // The interpolator is returned uncached when the entry cannot be stored.
      }
    }

    return interpolator;
  }

  /**
   * Handles three input shapes. With animated and isDp, the tangents o and i may be objects
   * holding per-component values, and scalar tangents are read with scale. With animated alone, o
   * and i are single points read unscaled. Without animated, the reader holds a bare value. Values
   * s and e are always parsed with scale.
   */
  public static Keyframe parseKeyframe(
      JsonReader reader,
      LottieComposition composition,
      float scale,
      GradientFactory valueParser,
      boolean animated,
      boolean isDp) throws IOException {
    if (animated && isDp) {
      reader.beginObject();
      PointF inSecond = null;
      PointF pathStartPoint = null;
      PointF pathEndPoint = null;
      boolean hold = false;
      PointF cp1 = null;
      PointF cp2 = null;
      PointF outFirst = null;
      Object startValue = null;
      PointF outSecond = null;
      PointF inFirst = null;
      float startFrame = 0;
      Object endValue = null;
      while (reader.hasNext()) {
        // Names not in keyNames give -1 and reach the default case, which skips their value.
        switch (reader.selectName(keyNames)) {
          case 0:
            startFrame = (float) reader.nextDouble();
            break;
          case 1:
            startValue = valueParser.parse(reader, scale);
            break;
          case 2:
            endValue = valueParser.parse(reader, scale);
            break;
          case 3:
            // When peek gives BEGIN_OBJECT, x and y are read separately. Otherwise one point scaled by scale
            // is read into cp1.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
              reader.beginObject();
              float outTanXPrev = 0;
              float outTanYPrev = 0;
              float outTanXFinal = 0;
              float outTanYFinal = 0;
              while (reader.hasNext()) {
                // Example: x: 0.3 sets both curves to 0.3; x: [0.2, 0.4] gives 0.2 and 0.4; x:
                // [0.2] gives 0.2 to both.
                switch (reader.selectName(valueNames)) {
                  case 0:
                    // When peek gives NUMBER, one double sets both curves. Otherwise the first nested
                    // entry sets the first curve, and a second entry sets the second curve only if
                    // the next peek gives NUMBER; if not, the first value is repeated.
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      outTanXPrev = outTanXFinal = (float) reader.nextDouble();
                    } else {
                      reader.beginArray();
                      outTanXPrev = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        outTanXFinal = (float) reader.nextDouble();
                      } else {
                        outTanXFinal = outTanXPrev;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      outTanYPrev = outTanYFinal = (float) reader.nextDouble();
                    } else {
                      reader.beginArray();
                      outTanYPrev = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        outTanYFinal = (float) reader.nextDouble();
                      } else {
                        outTanYFinal = outTanYPrev;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              // The first x and y components form one curve's out tangent and the second
              // components the other curve's.
              outFirst = new PointF(outTanXPrev, outTanYPrev);
              outSecond = new PointF(outTanXFinal, outTanYFinal);
              reader.endObject();
            } else {
              cp1 = JsonUtils.parsePoint(reader, scale);
            }
            break;
          case 4:
            // Same layout as the out tangent above, producing inFirst and inSecond; a plain point
            // goes into cp2 instead.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
              reader.beginObject();
              float inTanXPrev = 0;
              float inTanYPrev = 0;
              float inTanXFinal = 0;
              float inTanYFinal = 0;
              while (reader.hasNext()) {
                switch (reader.selectName(valueNames)) {
                  case 0:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      inTanXPrev = inTanXFinal = (float) reader.nextDouble();
                    } else {
                      reader.beginArray();
                      inTanXPrev = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        inTanXFinal = (float) reader.nextDouble();
                      } else {
                        inTanXFinal = inTanXPrev;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      inTanYPrev = inTanYFinal = (float) reader.nextDouble();
                    } else {
                      reader.beginArray();
                      inTanYPrev = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        inTanYFinal = (float) reader.nextDouble();
                      } else {
                        inTanYFinal = inTanYPrev;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              inFirst = new PointF(inTanXPrev, inTanYPrev);
              inSecond = new PointF(inTanXFinal, inTanYFinal);
              reader.endObject();
            } else {
              cp2 = JsonUtils.parsePoint(reader, scale);
            }
            break;
          case 5:
            // Only an h value of 1 marks hold; 0 or any other int does not.
            hold = reader.nextInt() == 1;
            break;
          case 6:
            // to and ti are spatial tangents stored on the keyframe as pathCp1 and pathCp2,
            // independent of the easing choice.
            pathStartPoint = JsonUtils.parsePoint(reader, scale);
            break;
          case 7:
            pathEndPoint = JsonUtils.parsePoint(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      // Default when no complete control point set exists; replaced by a single bezier, or set to
      // null when the per-component form is used.
      Interpolator interpolator = linearInterpolator;
      reader.endObject();

      Interpolator firstInterpolator;
      Interpolator secondInterpolator;
      if (hold) {
        // A held keyframe keeps its start value as end value.
        endValue = startValue;
        firstInterpolator = null;
        secondInterpolator = null;
      } else if (cp1 != null && cp2 != null) {
        interpolator = getInterpolator(cp1, cp2);
        firstInterpolator = null;
        secondInterpolator = null;
      } else if (outFirst != null && outSecond != null && inFirst != null && inSecond != null) {
        // Separate bezier curves per component
        firstInterpolator = getInterpolator(outFirst, inFirst);
        secondInterpolator = getInterpolator(outSecond, inSecond);
        // outFirst is paired with inFirst and outSecond with inSecond, and interpolator is nulled
        // so only the pair is used.
        interpolator = null;
      } else {
        firstInterpolator = null;
        secondInterpolator = null;
      }

      Keyframe keyframe;
      // Only the per-component branch sets both interpolators, so the two-interpolator constructor
      // is used exactly then; otherwise interpolator is linear or a single bezier.
      if (firstInterpolator != null && secondInterpolator != null) {
        keyframe = new Keyframe(composition, startValue, endValue, firstInterpolator, secondInterpolator, startFrame, null);
      } else {
        keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
      }
      // Path tangents are attached after construction and stay null when to or ti is absent.
      keyframe.pathCp1 = pathStartPoint;
      keyframe.pathCp2 = pathEndPoint;
      return keyframe;
    }
    if (animated) {
      reader.beginObject();
      PointF cp2 = null;
      PointF pathStartPoint = null;
      PointF pathEndPoint = null;
      PointF cp1 = null;
      boolean hold = false;
      Object startValue = null;
      float startFrame = 0;
      Object endValue = null;
      while (reader.hasNext()) {
        switch (reader.selectName(keyNames)) {
          case 0:
            startFrame = (float) reader.nextDouble();
            break;
          case 1:
            startValue = valueParser.parse(reader, scale);
            break;
          case 2:
            endValue = valueParser.parse(reader, scale);
            break;
          case 3:
            // Easing points are read with scale 1, unlike values and path tangents, which use
            // scale.
            cp1 = JsonUtils.parsePoint(reader, 1f);
            break;
          case 4:
            cp2 = JsonUtils.parsePoint(reader, 1f);
            break;
          case 5:
            hold = reader.nextInt() == 1;
            break;
          case 6:
            pathStartPoint = JsonUtils.parsePoint(reader, scale);
            break;
          case 7:
            pathEndPoint = JsonUtils.parsePoint(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();

      Interpolator interpolator;
      if (hold) {
        // A held keyframe keeps its start value as end value.
        endValue = startValue;
        // A hold keyframe copies its start value and pairs it with the shared linear interpolator.
        interpolator = linearInterpolator;
      } else if (cp1 != null && cp2 != null) {
        interpolator = getInterpolator(cp1, cp2);
      } else {
        interpolator = linearInterpolator;
      }

      Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
      keyframe.pathCp1 = pathStartPoint;
      keyframe.pathCp2 = pathEndPoint;
      return keyframe;
    }
    // Not animated: the reader is positioned at the value itself, and the single-value Keyframe
    // constructor is used without a frame or interpolator.
    Object value = valueParser.parse(reader, scale);
    return new Keyframe(value);
  }
}
