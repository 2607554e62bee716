/*
 * Immutable record of six nullable strings and a nullable list of rounds. Equality and hashing
 * compare all seven fields, while toString prints only the class name and identity hash, not the
 * field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class Scorecard {
    private final String eventId;
    private final String tournament;
    private final String date;
    private final String position;
    private final String scoreToPar;
    private final String totalStrokes;
    private final List<RoundScorecard> rounds;

    /**
     * Bit 0x40 of mask stands for the seventh parameter and replaces rounds with null; no other
     * bit is checked. For example, a mask of 0x40 gives null rounds, and a mask of 0 keeps the
     * list passed in.
     */
    public Scorecard(String eventId, String tournament, String date, String position, String scoreToPar, String totalStrokes, List rounds, int mask, DefaultConstructorMarker marker) {
        this(eventId, tournament, date, position, scoreToPar, totalStrokes, (mask & 0x40) != 0 ? null : rounds);
    }


    public Scorecard(String eventId, String tournament, String date, String position, String scoreToPar, String totalStrokes, List<RoundScorecard> rounds) {
        this.eventId = eventId;
        this.tournament = tournament;
        this.date = date;
        this.position = position;
        this.scoreToPar = scoreToPar;
        this.totalStrokes = totalStrokes;
        this.rounds = rounds;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getPosition() {
        return this.position;
    }

    public final List getRounds() {
        return this.rounds;
    }

    public final String getScoreToPar() {
        return this.scoreToPar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scorecard)) {
            return false;
        }
        Scorecard other = (Scorecard) obj;
        if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tournament, other.tournament)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scoreToPar, other.scoreToPar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalStrokes, other.totalStrokes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rounds, other.rounds)) {
            return false;
        }
        return true;
    }

    public final String getTotalStrokes() {
        return this.totalStrokes;
    }

    public final String getTournament() {
        return this.tournament;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = ((this.eventId == null ? 0 : this.eventId.hashCode()) * 31) + (this.tournament == null ? 0 : this.tournament.hashCode());
        int hashCode2 = ((((((hashCode * 31) + (this.date == null ? 0 : this.date.hashCode())) * 31) + (this.position == null ? 0 : this.position.hashCode())) * 31) + (this.scoreToPar == null ? 0 : this.scoreToPar.hashCode())) * 31;
        if (this.totalStrokes != null) {
            i = this.totalStrokes.hashCode();
        }
        return (((i + hashCode2) * 31) + (this.rounds == null ? 0 : this.rounds.hashCode()));
    }

    @Override
    public final String toString() {
        return new StringBuilder(Scorecard.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
