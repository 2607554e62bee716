/*
 * Holds one fight's details in immutable fields: id, main and title flags, weight class, scheduled
 * rounds, fighters, odds, status, winner slug, method, round, time and an optional live game id.
 * equals compares all thirteen fields with null-tolerant checks, and hashCode folds in the same
 * fields in the same order, so equal fights hash alike. toString prints only the class name and
 * identity hash, so two equal fights still print differently. The full constructor sets every
 * value once, and a second constructor applies defaults before delegating to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Fight {

    private final String id;
    private final boolean isMain;
    private final boolean isTitle;
    private final String weightClass;
    private final Integer rounds;
    /**
     * Stored as given, not copied, so later changes to the caller's list show through getFighters
     * and change equals and hashCode results.
     */
    private final List<Fighter> fighters;
    private final SidePair odds;
    private final String status;
    private final String winnerSlug;
    private final String method;
    private final Integer round;
    private final String time;
    private final String liveGameId;


    /**
     * Each set bit in defaultsMask replaces its argument: bit 2 makes isMain false, bit 4 makes
     * isTitle false, and bit 4096 makes liveGameId null. No other bit is read, and marker is
     * ignored. For example, 4098 keeps isTitle but clears isMain and liveGameId.
     */
    public Fight(String id, boolean isMain, boolean isTitle, String weightClass, Integer rounds, List fighters, SidePair odds, String status, String winnerSlug, String method, Integer round, String time, String liveGameId, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, (defaultsMask & 2) != 0 ? false : isMain, (defaultsMask & 4) != 0 ? false : isTitle, weightClass, rounds, fighters, odds, status, winnerSlug, method, round, time, (defaultsMask & 4096) != 0 ? null : liveGameId);
    }

    public final List getFighters() {
        return this.fighters;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLiveGameId() {
        return this.liveGameId;
    }

    public final String getMethod() {
        return this.method;
    }

    public final SidePair getOdds() {
        return this.odds;
    }

    /**
     * Walks the fields in declaration order and stops at the first mismatch; Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals, so fighters compare element by
     * element.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Fight)) {
            return false;
        } else {
            Fight fight = (Fight)other;
            if (!Intrinsics.areEqual(this.id, fight.id)) {
                return false;
            } else if (this.isMain != fight.isMain) {
                return false;
            } else if (this.isTitle != fight.isTitle) {
                return false;
            } else if (!Intrinsics.areEqual(this.weightClass, fight.weightClass)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rounds, fight.rounds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fighters, fight.fighters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.odds, fight.odds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, fight.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.winnerSlug, fight.winnerSlug)) {
                return false;
            } else if (!Intrinsics.areEqual(this.method, fight.method)) {
                return false;
            } else if (!Intrinsics.areEqual(this.round, fight.round)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, fight.time)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.liveGameId, fight.liveGameId);
            }
        }
    }

    public final Integer getRound() {
        return this.round;
    }

    public final Integer getRounds() {
        return this.rounds;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int hashCode() {
        String id = this.id;
        int lastHash = 0;
        // Starts from id's hash (0 if null) times 31, then passes it through
        // UrlJoiner.combineBoolean once for each flag; every later field adds its hash (0 if null)
        // and multiplies by 31.
        int hash = UrlJoiner.combineBoolean(UrlJoiner.combineBoolean((id != null ? id.hashCode() : 0) * 31, 31, this.isMain), 31, this.isTitle);
        String text = this.weightClass;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.rounds;
        hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
        List<Fighter> fighters = this.fighters;
        hash = (hash + (fighters != null ? fighters.hashCode() : 0)) * 31;
        SidePair odds = this.odds;
        hash = (hash + (odds != null ? odds.hashCode() : 0)) * 31;
        text = this.status;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.winnerSlug;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.method;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        number = this.round;
        hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
        text = this.time;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        // liveGameId is added last with no trailing multiply; a null contributes 0.
        text = this.liveGameId;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return hash + lastHash;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getWeightClass() {
        return this.weightClass;
    }

    public final String getWinnerSlug() {
        return this.winnerSlug;
    }

    public final boolean isMain() {
        return this.isMain;
    }

    public final boolean isTitle() {
        return this.isTitle;
    }

    /**
     * Identity-based, not field-based: the output is Fight@ followed by the identity hash in hex.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Fight.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        return builder.toString();
    }

    /**
     * Stores every argument as given with no checks, so any reference field may be null.
     */
    public Fight(String id, boolean isMain, boolean isTitle, String weightClass, Integer rounds, List<Fighter> fighters, SidePair odds, String status, String winnerSlug, String method, Integer round, String time, String liveGameId) {
        this.id = id;
        this.isMain = isMain;
        this.isTitle = isTitle;
        this.weightClass = weightClass;
        this.rounds = rounds;
        this.fighters = fighters;
        this.odds = odds;
        this.status = status;
        this.winnerSlug = winnerSlug;
        this.method = method;
        this.round = round;
        this.time = time;
        this.liveGameId = liveGameId;
    }
}
