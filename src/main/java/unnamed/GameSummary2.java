/*
 * An immutable value that holds one game's summary: date, home flag, opponent, result, score,
 * three identifiers, sport and a list of line entries. equals and hashCode both cover all eleven
 * fields and treat null as an ordinary value. toString shows only the object's identity, never its
 * contents. A second constructor lets callers leave four of the identifier fields unset through a
 * bit mask.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GameSummary2 {
    private final String canonicalId;
    private final String date;
    private final String eventId;
    private final String gameId;
    private final Boolean isHome;
    /**
     * Holds the same list object that was passed in, since no copy is made. Changing that list
     * later changes this object's equals and hashCode results.
     */
    private final List line;
    private final String opponentAbbr;
    private final String opponentLogo;
    private final String result;
    private final String score;
    private final String sport;

    public GameSummary2(String date, Boolean isHome, String opponentAbbr, String opponentLogo, String result, String score, String gameId, String eventId, String canonicalId, String sport, List<LabelValue> line) {
        this.date = date;
        this.isHome = isHome;
        this.opponentAbbr = opponentAbbr;
        this.opponentLogo = opponentLogo;
        this.result = result;
        this.score = score;
        this.gameId = gameId;
        this.eventId = eventId;
        this.canonicalId = canonicalId;
        this.sport = sport;
        this.line = line;
    }

    // Bits 6 to 9 of the mask default gameId, eventId, canonicalId and sport to null.
    public GameSummary2(String date, Boolean isHome, String opponentAbbr, String opponentLogo, String result, String score, String gameId, String eventId, String canonicalId, String sport, List line, int mask, DefaultMarker defaultMarker) {
        // For example, mask 64 | 512 = 576 makes gameId and sport null and keeps eventId and
        // canonicalId. No other bits are tested, so date through score and line always pass
        // through as given.
        this(date, isHome, opponentAbbr, opponentLogo, result, score, (mask & 64) != 0 ? null : gameId, (mask & 128) != 0 ? null : eventId, (mask & 256) != 0 ? null : canonicalId, (mask & 512) != 0 ? null : sport, line);
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getGameId() {
        return this.gameId;
    }

    public final List getLine() {
        return this.line;
    }

    /**
     * Because the class is final, instanceof here accepts only GameSummary2. Fields are compared
     * in declaration order and the first difference ends the check. Intrinsics.areEqual counts two
     * nulls as equal and a null against a non-null as unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameSummary2)) {
            return false;
        }
        GameSummary2 gameSummary = (GameSummary2) obj;
        if (!Intrinsics.areEqual(this.date, gameSummary.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHome, gameSummary.isHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opponentAbbr, gameSummary.opponentAbbr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opponentLogo, gameSummary.opponentLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, gameSummary.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, gameSummary.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameId, gameSummary.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, gameSummary.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalId, gameSummary.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, gameSummary.sport)) {
            return false;
        }
        // The line lists are compared with List.equals, so the same entries in a different order
        // make the summaries unequal.
        return Intrinsics.areEqual(this.line, gameSummary.line);
    }

    public final String getOpponentAbbr() {
        return this.opponentAbbr;
    }

    public final String getOpponentLogo() {
        return this.opponentLogo;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public final int hashCode() {
        String date = this.date;
        int i = 0;
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        Boolean isHome = this.isHome;
        int hashCode2 = (hashCode + (isHome != null ? isHome.hashCode() : 0)) * 31;
        String opponentAbbr = this.opponentAbbr;
        int hashCode3 = (hashCode2 + (opponentAbbr != null ? opponentAbbr.hashCode() : 0)) * 31;
        String opponentLogo = this.opponentLogo;
        int hashCode4 = (hashCode3 + (opponentLogo != null ? opponentLogo.hashCode() : 0)) * 31;
        String result = this.result;
        int hashCode5 = (hashCode4 + (result != null ? result.hashCode() : 0)) * 31;
        String score = this.score;
        int hashCode6 = (hashCode5 + (score != null ? score.hashCode() : 0)) * 31;
        String gameId = this.gameId;
        int hashCode7 = (hashCode6 + (gameId != null ? gameId.hashCode() : 0)) * 31;
        String eventId = this.eventId;
        int hashCode8 = (hashCode7 + (eventId != null ? eventId.hashCode() : 0)) * 31;
        String canonicalId = this.canonicalId;
        int hashCode9 = (hashCode8 + (canonicalId != null ? canonicalId.hashCode() : 0)) * 31;
        String sport = this.sport;
        int hashCode10 = (hashCode9 + (sport != null ? sport.hashCode() : 0)) * 31;
        List line = this.line;
        if (line != null) {
            i = line.hashCode();
        }
        return hashCode10 + i;
    }

    public final String getScore() {
        return this.score;
    }

    public final Boolean isHome() {
        return this.isHome;
    }

    @Override
    public final String toString() {
        // Built from the identity hash, so two equal summaries still print differently and no
        // field values appear in logs.
        return GameSummary2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
