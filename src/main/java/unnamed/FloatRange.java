package unnamed;

import com.airbnb.lottie.value.Keyframe;

// FloatRange: a keyframe animation's keyframes as seen by its progress (the keyframe covering a progress, the first
// start and last end); KeyframeListWrapper implements it.
public interface FloatRange {
    boolean isEmpty();

    boolean contains(float progress);

    Keyframe getBounds();

    float getEnd();

    float getStart();

    boolean isBelow(float progress);
}
