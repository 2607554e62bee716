/*
 * Describes a float range with membership, emptiness, bound and position queries, and exposes a
 * Lottie Keyframe through getStart.
 */
package unnamed;

public interface FloatInterval {
    boolean contains(float value);

    boolean isEmpty();

    float getEnd();

    boolean isBelow(float value);

    float getPosition();

    com.airbnb.lottie.value.Keyframe getStart();
}
