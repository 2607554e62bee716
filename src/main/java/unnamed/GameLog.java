/*
 * Value holder for a nullable list of column names and a nullable list of game summaries. Equality
 * and hashing cover both lists, while toString prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameLog {
    private final List<String> columns;
    private final List<GameSummary> games;

    public GameLog() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of mask replaces columns with null and bit 2 replaces games, so the no-argument
     * constructor's mask 3 leaves both null.
     */
    public GameLog(List columns, List games, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1)  != 0 ? null : columns,
                (mask & 2) != 0 ? null : games
        );
    }

    public GameLog(List<String> columnList, List<GameSummary> games) {
        this.columns = columnList;
        this.games = games;
    }

    public final List getColumns() {
        return this.columns;
    }

    public final List getGames() {
        return this.games;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameLog)) return false;
        GameLog gameLog = (GameLog)other;
        if (!Intrinsics.areEqual(this.columns, gameLog.columns)) return false;
        return Intrinsics.areEqual(this.games, gameLog.games);
    }

    @Override
    public final int hashCode() {
        List columnList = this.columns;
        // Combines as 31 times the columns hash plus the games hash, with a null list counting as
        // 0.
        int iHashCode = (columnList == null ? 0 : columnList.hashCode()) * 31;
        List gameList = this.games;
        return iHashCode + (gameList != null ? gameList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder(GameLog.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .toString();
    }
}
