/*
 * Pairs a cast error reason with an optional position so the pair can serve as a value key; equal
 * pairs hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayKeyPair implements OverlayReason {
    public final CastErrorReason kind;
    public final Integer position;

    public OverlayKeyPair(CastErrorReason reason, Integer num) {
        kind = reason;
        position = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayKeyPair)) {
            return false;
        }
        OverlayKeyPair pair = (OverlayKeyPair) other;
        // The reason is compared by reference and the position by value, with two null positions
        // counting as equal.
        if (kind == pair.kind && Intrinsics.areEqual(position, pair.position)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = kind.hashCode() * 31;
        Integer num = position;
        // A null position adds 0, so the hash is then just the reason's hash times 31.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return OverlayKeyPair.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
