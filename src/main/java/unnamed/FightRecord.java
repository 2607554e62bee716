/*
 * Immutable value holding one fight: date, opponent, event, venue, finishing method and detail,
 * round, time, and whether it was a win. Equality and hashing cover all nine fields with
 * null-tolerant comparisons, so records built from the same values match in hash-based
 * collections. toString reports only the class name and identity hash, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FightRecord {
    private final String date;
    private final String eventName;
    private final boolean isWin;
    private final String method;
    private final String methodDetail;
    private final TrackEntry opponent;
    /**
     * Boxed so a missing round can be null; equals treats two nulls as equal and hashCode counts
     * null as 0.
     */
    private final Integer round;
    private final String time;
    private final String venue;

    public FightRecord(String date, TrackEntry opponent, String eventName, String venue, String method, String methodDetail, Integer round, String time, boolean isWin) {
        this.date = date;
        this.opponent = opponent;
        this.eventName = eventName;
        this.venue = venue;
        this.method = method;
        this.methodDetail = methodDetail;
        this.round = round;
        this.time = time;
        this.isWin = isWin;
    }

    public final String getDate() {
        return this.date;
    }

    public final TrackEntry getOpponent() {
        return this.opponent;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getVenue() {
        return this.venue;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getMethodDetail() {
        return this.methodDetail;
    }

    public final Integer getRound() {
        return this.round;
    }

    public final boolean isWin() {
        return this.isWin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FightRecord)) {
            return false;
        }
        FightRecord record = (FightRecord) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so each
        // nullable field compares safely.
        if (!Intrinsics.areEqual(this.date, record.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opponent, record.opponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, record.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venue, record.venue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, record.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methodDetail, record.methodDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.round, record.round)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, record.time)) {
            return false;
        }
        return this.isWin == record.isWin;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual 31 multiplier, and null counts as 0. For example,
        // if every reference field is null, result stays 0 and isWin true adds
        // Boolean.hashCode(true), giving 1231.
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31;
        result = (result + (this.opponent == null ? 0 : this.opponent.hashCode())) * 31;
        result = (result + (this.eventName == null ? 0 : this.eventName.hashCode())) * 31;
        result = (result + (this.venue == null ? 0 : this.venue.hashCode())) * 31;
        result = (result + (this.method == null ? 0 : this.method.hashCode())) * 31;
        result = (result + (this.methodDetail == null ? 0 : this.methodDetail.hashCode())) * 31;
        result = (result + (this.round == null ? 0 : this.round.hashCode())) * 31;
        result = (result + (this.time == null ? 0 : this.time.hashCode())) * 31;
        return Boolean.hashCode(this.isWin) + result;
    }

    @Override
    public final String toString() {
        // Field values are left out, so two equal records still print differently.
        return new StringBuilder(FightRecord.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
