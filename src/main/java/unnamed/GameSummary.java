/*
 * Immutable holder for one game row: date, home flag, opponent abbreviation and logo, result,
 * score, three ids and a list of cell strings, all of them nullable. equals and hashCode cover all
 * ten fields with null-safe comparison, so summaries with equal data match as map or set keys.
 * toString shows only the class name and identity hash, not the data. The mask constructor fills
 * in nulls for omitted arguments before delegating to the main constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameSummary {
    private final String canonicalId;
    private final String date;
    private final String eventId;
    private final String gameId;
    private final List<String> cells;
    private final String score;
    private final String opponentAbbr;
    private final Boolean isHome;
    private final String opponentLogo;
    private final String result;

    /**
     * Each set bit in mask replaces one argument with null, from 2 for isHome up to 512 for the
     * list. date has no bit (bit 1 is never tested), so it always passes through. For example,
     * mask 6 (2|4) nulls isHome and opponentAbbr and keeps every other argument.
     */
    public GameSummary(String date, Boolean isHome, String opponentAbbr, String opponentLogo, String result, String score, String gameId, String eventId, String canonicalId, List list, int mask, DefaultConstructorMarker defaults) {
        this(date, (mask & 2) != 0 ? null : isHome, (mask & 4) != 0 ? null : opponentAbbr, (mask & 8) != 0 ? null : opponentLogo, (mask & 16) != 0 ? null : result, (mask & 32) != 0 ? null : score, (mask & 64) != 0 ? null : gameId, (mask & 128) != 0 ? null : eventId, (mask & 256) != 0 ? null : canonicalId, (mask & 512) != 0 ? null : list);
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final List getCells() {
        return this.cells;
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

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals. cells therefore uses List.equals, which compares elements one by one in order.
     */
    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if(!(other instanceof GameSummary)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.date, ((GameSummary)other).date)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.isHome, ((GameSummary)other).isHome)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.opponentAbbr, ((GameSummary)other).opponentAbbr)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.opponentLogo, ((GameSummary)other).opponentLogo)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.result, ((GameSummary)other).result)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.score, ((GameSummary)other).score)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.gameId, ((GameSummary)other).gameId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.eventId, ((GameSummary)other).eventId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.canonicalId, ((GameSummary)other).canonicalId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cells, ((GameSummary)other).cells);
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
        // Multiplies by 31 across the ten fields in the same order equals uses, with null counting
        // as 0, so equal summaries get equal hashes; int overflow simply wraps. Example: if only
        // date is set, the result is date.hashCode() × 31^9.
        int cellsHash = 0;
        String date = this.date;
        int hash1 = ((date == null ? 0 : date.hashCode()) * 0x1F + (this.isHome == null ? 0 : this.isHome.hashCode())) * 0x1F;
        String opponentAbbr = this.opponentAbbr;
        int hash2 = ((hash1 + (opponentAbbr == null ? 0 : opponentAbbr.hashCode())) * 0x1F + (this.opponentLogo == null ? 0 : this.opponentLogo.hashCode())) * 0x1F;
        String result = this.result;
        int hash3 = ((hash2 + (result == null ? 0 : result.hashCode())) * 0x1F + (this.score == null ? 0 : this.score.hashCode())) * 0x1F;
        String gameId = this.gameId;
        int hash4 = ((hash3 + (gameId == null ? 0 : gameId.hashCode())) * 0x1F + (this.eventId == null ? 0 : this.eventId.hashCode())) * 0x1F;
        String canonicalId = this.canonicalId;
        int hash5 = hash4 + (canonicalId == null ? 0 : canonicalId.hashCode());
        List cells = this.cells;
        if(cells != null) {
            cellsHash = cells.hashCode();
        }
        return hash5 * 0x1F + cellsHash;
    }

    public final String getScore() {
        return this.score;
    }

    public final Boolean getIsHome() {
        return this.isHome;
    }

    @Override
    public final String toString() {
        // Same output as Object.toString, class name then "@" and the hex identity hash. Two equal
        // summaries therefore usually print differently.
        return GameSummary.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Stores each reference as given. The list is not copied, so later changes to the caller's
     * list show through getCells and affect equals and hashCode.
     */
    public GameSummary(String date, Boolean isHome, String opponentAbbr, String opponentLogo, String result, String score, String gameId, String eventId, String canonicalId, List<String> cells) {
        this.date = date;
        this.isHome = isHome;
        this.opponentAbbr = opponentAbbr;
        this.opponentLogo = opponentLogo;
        this.result = result;
        this.score = score;
        this.gameId = gameId;
        this.eventId = eventId;
        this.canonicalId = canonicalId;
        this.cells = cells;
    }
}
