/*
 * Immutable UI state for a team profile, holding visibility, team details, loading and refreshing
 * flags, an error message and a player list. One constructor takes every field, another fills
 * defaults from a bit mask, and `copy` creates a changed instance. `equals` and `hashCode` cover
 * all six fields, while `toString` is identity-based.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TeamProfileState {
    public final boolean isVisible;
    public final TeamDetails team;
    public final boolean isLoading;
    public final String errorMessage;
    public final List players;
    public final boolean isRefreshing;

    public TeamProfileState(boolean isVisible, TeamDetails team, boolean isLoading, String errorMessage, List players,
                            boolean isRefreshing) {
        this.isVisible = isVisible;
        this.team = team;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.players = players;
        this.isRefreshing = isRefreshing;
    }

    /**
     * Bit 1 forces `isVisible` to true, bit 4 forces `isLoading` to false, and bit 8 leaves no
     * error message; otherwise the message is "Team profile unavailable". Team, players and
     * refreshing always start as null, empty and false. For example, mask 13 gives a visible,
     * not-loading state with no error.
     */
    public TeamProfileState(int mask, boolean isVisible, boolean isLoading) {
        this((mask & 1) != 0 ? true : isVisible, null, (mask & 4) != 0 ? false : isLoading,
                (mask & 8) != 0 ? null : "Team profile unavailable", EmptyList.INSTANCE, false);
    }

    /**
     * A set mask bit keeps the existing field and a clear bit takes the argument; bits 2 to 32
     * cover team, loading, message, players and refreshing. Bit 1 works differently: there is no
     * `isVisible` parameter, so a clear bit forces it to false. For example, mask 62 copies
     * everything except visibility, which becomes false.
     */
    public static TeamProfileState copy(TeamProfileState teamProfileState, TeamDetails teamDetails, boolean z2,
                                        String str, List list, boolean z3, int i) {
        boolean z = (i & 1) != 0 ? teamProfileState.isVisible : false;
        if ((i & 2) != 0) {
            teamDetails = teamProfileState.team;
        }
        if ((i & 4) != 0) {
            z2 = teamProfileState.isLoading;
        }
        if ((i & 8) != 0) {
            str = teamProfileState.errorMessage;
        }
        if ((i & 16) != 0) {
            list = teamProfileState.players;
        }
        if ((i & 32) != 0) {
            z3 = teamProfileState.isRefreshing;
        }
        return new TeamProfileState(z, teamDetails, z2, str, list, z3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamProfileState)) {
            return false;
        }
        TeamProfileState that = (TeamProfileState) other;
        return this.isVisible == that.isVisible
                && Intrinsics.areEqual(this.team, that.team)
                && this.isLoading == that.isLoading
                && Intrinsics.areEqual(this.errorMessage, that.errorMessage)
                && Intrinsics.areEqual(this.players, that.players)
                && this.isRefreshing == that.isRefreshing;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isVisible) * 31;
        TeamDetails teamDetails = this.team;
        // Fields are combined in declaration order with multiplier 31. The loading flag and the
        // player list go through the helpers, and `isRefreshing` is added last.
        int combined = UrlJoiner.combineBoolean((hashCode + (teamDetails == null ? 0 : teamDetails.hashCode())) * 31, 31, this.isLoading);
        String str = this.errorMessage;
        return Boolean.hashCode(this.isRefreshing)
                + CommonUtils2.hashCombineList(((combined + (str != null ? str.hashCode() : 0)) * 31), 31, this.players);
    }

    /**
     * Gives the class name, "@" and the identity hash, not the field values.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TeamProfileState.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
