/*
 * An immutable pair of nullable home and away scores with value equality on both fields, where
 * null equals only null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScorePair {
    private final Integer home;
    private final Integer away;

    public ScorePair(Integer home, Integer away) {
        this.home = home;
        this.away = away;
    }

    public final Integer getAway() {
        return this.away;
    }

    public final Integer getHome() {
        return this.home;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScorePair)) {
            return false;
        } else {
            ScorePair pair = (ScorePair) other;
            if (!Intrinsics.areEqual(this.home, pair.home)) {
                return false;
            } else if (!Intrinsics.areEqual(this.away, pair.away)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Integer value = this.home;
        // The fields are combined with the usual multiplier 31 and null counts as 0, so home 2 and
        // away 1 give 2*31+1 = 63.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.away;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // The text ignores the scores and shows the class name plus the identity hash, so two
        // equal pairs print differently.
        String className = ScorePair.class.getName();
        return className + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
