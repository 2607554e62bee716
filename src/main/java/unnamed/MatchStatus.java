/*
 * Holds a match's status code, name, elapsed count and live, finished and upcoming flags as an
 * immutable value. equals and hashCode cover all six fields, while toString gives only the class
 * name and identity hash. The second constructor lets callers leave out any of the three flags
 * through a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchStatus {
    private final String code;
    private final Integer elapsed;
    private final String name;
    private final boolean isFinished;
    private final boolean isLive;
    private final boolean isUpcoming;

    public MatchStatus(String code, String name, Integer elapsed, boolean isLive, boolean isFinished, boolean isUpcoming) {
        this.code = code;
        this.name = name;
        this.elapsed = elapsed;
        this.isLive = isLive;
        this.isFinished = isFinished;
        this.isUpcoming = isUpcoming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchStatus) {
            MatchStatus matchStatus = (MatchStatus) obj;
            // Intrinsics.areEqual counts two nulls as equal, so statuses with no code, name or
            // elapsed can still match.
            return Intrinsics.areEqual(this.code, matchStatus.code) && Intrinsics.areEqual(this.name, matchStatus.name) && Intrinsics.areEqual(this.elapsed, matchStatus.elapsed) && this.isLive == matchStatus.isLive && this.isFinished == matchStatus.isFinished && this.isUpcoming == matchStatus.isUpcoming;
        }
        return false;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getElapsed() {
        return this.elapsed;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.elapsed;
        // Null fields hash as 0 and each step multiplies by 31. The flags are folded in through
        // UrlJoiner.combineBoolean in the same order equals checks them, with isUpcoming added
        // last.
        return Boolean.hashCode(this.isUpcoming) + UrlJoiner.combineBoolean(UrlJoiner.combineBoolean((hashCode2 + (num != null ? num.hashCode() : 0)) * 31, 31, this.isLive), 31, this.isFinished);
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public final boolean isUpcoming() {
        return this.isUpcoming;
    }

    @Override
    public final String toString() {
        // No field values are printed, so two equal statuses print differently.
        StringBuilder sb = new StringBuilder();
        sb.append(MatchStatus.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    public MatchStatus(String code, String name, Integer elapsed, boolean isLive, boolean isFinished, boolean isUpcoming, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16 and 32 replace isLive, isFinished and isUpcoming with false. With mask 24,
        // isLive and isFinished become false and isUpcoming keeps the passed value; the marker is
        // ignored.
        this(code, name, elapsed, (mask & 8) != 0 ? false : isLive, (mask & 16) != 0 ? false : isFinished, (mask & 32) != 0 ? false : isUpcoming);
    }
}
