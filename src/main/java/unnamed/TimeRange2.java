/*
 * Value holding an id and optional start, end and offset times, with equality and hashing over all
 * four fields. toString gives only the class name and identity hash, not the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRange2 {

    public final long id;

    public final Long startMs;

    public final Long endMs;

    public final Long offsetMs;

    public TimeRange2(
        final long id,
        final Long startMs,
        final Long endMs,
        final Long offsetMs
    ) {
        this.id = id;
        this.startMs = startMs;
        this.endMs = endMs;
        this.offsetMs = offsetMs;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeRange2)) return false;
        if (id != ((TimeRange2) other).id) return false;
        // Intrinsics.areEqual treats two nulls as equal, so ranges that both lack a start still
        // match here.
        if (!Intrinsics.areEqual(this.startMs, ((TimeRange2) other).startMs)) return false;
        if (!Intrinsics.areEqual(this.endMs, ((TimeRange2) other).endMs)) return false;
        if (!Intrinsics.areEqual(this.offsetMs, ((TimeRange2) other).offsetMs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id and folds in each nullable field with multiplier 31, with
        // null counting as 0. Example: id 1 with all times null gives ((1 * 31 + 0) * 31 + 0) * 31
        // + 0 = 29791.
        int result = Long.hashCode(this.id);
        result = 31 * result + (this.startMs != null ? this.startMs.hashCode() : 0);
        result = 31 * result + (this.endMs != null ? this.endMs.hashCode() : 0);
        result = 31 * result + (this.offsetMs != null ? this.offsetMs.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return TimeRange2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
