/*
 * Builds per-property animation data from Android ObjectAnimators. load inflates an animator
 * resource, takes the children of an AnimatorSet or wraps a single animator in a list, and passes
 * the list to fromAnimators. fromAnimators records each animator's PropertyValuesHolders in values
 * and its delay, duration, interpolator and repeat settings in timings, both keyed by property
 * name. Equality and hashing consider only timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {

    /**
     * Maps a property name to its MotionTiming; this is the only map compared in equals and
     * hashCode.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap(0);

    /**
     * Maps a property name to that animator's PropertyValuesHolder array.
     */
    public final SimpleArrayMap values = new SimpleArrayMap(0);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        MotionSpec motionSpec = (MotionSpec) obj;
        return this.timings.equals(motionSpec.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }

    public static MotionSpec load(Context context, int resId) {
        try {
            Animator animatorLoadAnimator = AnimatorInflater.loadAnimator(context, resId);
            // Only the direct children of a set are taken, so a nested set among them fails the
            // ObjectAnimator check in fromAnimators.
            if (animatorLoadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animatorLoadAnimator).getChildAnimations());
            }
            if (animatorLoadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animatorLoadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resId), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList list) {
        MotionSpec motionSpec = new MotionSpec();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                // If this call returns, the whole spec is dropped and null is returned.
                ExceptionThrower.throwArgumentException("Animator must be an ObjectAnimator: ", animator);
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // When two animators name the same property, the later one in the list replaces the
            // earlier one in both maps.
            motionSpec.values.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName2, timing);
        }
        return motionSpec;
    }
}
