/*
 * Finds which Lottie keyframe covers a progress value in a non-empty keyframe list and caches it
 * in currentKeyframe. contains keeps the cached keyframe while progress stays inside its range and
 * searches again through findKeyframe when it leaves. isBelow reports whether the same keyframe
 * and progress were seen on the previous call, and stores the new pair otherwise. getStart returns
 * the last keyframe's end progress, and getEnd returns the first keyframe's start progress.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class KeyframeListWrapper implements FloatRange {
    public Keyframe lastKeyframe = null;
    /**
     * With lastKeyframe null and the current keyframe set in the constructor, the first isBelow
     * call cannot match this initial pair.
     */
    public float lastProgress = -1.0f;

    public final List keyframes;
    public Keyframe currentKeyframe;

    public KeyframeListWrapper(List keyframes) {
        this.keyframes = keyframes;
        // The search runs while currentKeyframe is still null, so the loop's skip test excludes no
        // keyframe on this call.
        this.currentKeyframe = findKeyframe(0.0f);
    }

    @Override
    public final boolean contains(float progress) {
        Keyframe current = this.currentKeyframe;
        // Inside the cached range the answer is whether that keyframe animates; leaving the range
        // always returns true after searching again.
        if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = findKeyframe(progress);
        return true;
    }

    public final Keyframe findKeyframe(float progress) {
        List keyframes = this.keyframes;
        Keyframe lastKeyframe = (Keyframe) keyframes.get(keyframes.size() - 1);

        // Any progress at or past the last keyframe's start maps to it, including values beyond 1.
        if (progress >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        }

        // Scans from the second-to-last keyframe down to index 1 and skips the cached one, whose
        // range contains already checked; with ranges [0,0.3), [0.3,0.6) and [0.6,1], progress
        // 0.45 stops at index 1.
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            if (currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }

        // Any progress not covered by the scanned ranges, including values below the first range,
        // falls back to the first keyframe.
        return (Keyframe) keyframes.get(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getStart() {
        List keyframes = this.keyframes;
        return ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    @Override
    public final boolean isBelow(float progress) {
        Keyframe last = this.lastKeyframe;
        Keyframe current = this.currentKeyframe;

        // Returns true only on an exact repeat of both the keyframe and the progress.
        if (last == current && this.lastProgress == progress) {
            return true;
        }

        this.lastKeyframe = current;
        this.lastProgress = progress;

        return false;
    }

    @Override
    public final float getEnd() {
        return ((Keyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final Keyframe getBounds() {
        return this.currentKeyframe;
    }
}
