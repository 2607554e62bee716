/*
 * Holds a list of TrackEntry values and compares by list equality, with a null list hashing to 0.
 * toString shows the identity hash rather than the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FighterList {

    public final List getFighters() {
        return fighters;
    }

    private final List<TrackEntry> fighters;

    public FighterList(List<TrackEntry> fighters) {
        this.fighters = fighters;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FighterList)) return false;
        FighterList that = (FighterList) other;
        // areEqual counts two null lists as equal, matching the hash of 0 that hashCode gives a
        // null list.
        return Intrinsics.areEqual(this.fighters, that.fighters);
    }

    public int hashCode() {
        return (fighters == null) ? 0 : fighters.hashCode();
    }

    public String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
