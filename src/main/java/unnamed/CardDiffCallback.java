package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card adapters' shared diff callback, one instance per card kind. Two rows are the same item
 * when their ids match: a league's id (kind 0), a player's id (2, 5), a team's id (4), an event's
 * id (16), a team card's id (22); the row kinds with no id of their own count as the same item
 * only when equal. Contents are the same when the rows are equal.
 */
public final class CardDiffCallback extends DiffUtil.ItemCallback {
    public final byte kind;

    public CardDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return Intrinsics.areEqual(((FavoriteFightingLeague) oldItem).getLeagueId(), ((FavoriteFightingLeague) newItem).getLeagueId());
            case 2:
            case 5:
                return Intrinsics.areEqual(((PlayerInfo3) oldItem).getPlayerId(), ((PlayerInfo3) newItem).getPlayerId());
            case 4:
                return Intrinsics.areEqual(((TeamEntry) oldItem).getTeamId(), ((TeamEntry) newItem).getTeamId());
            case 16:
                return Intrinsics.areEqual(((SportsEventInfo) oldItem).id, ((SportsEventInfo) newItem).id);
            case 22:
                return Intrinsics.areEqual(((ItemPayload) oldItem).id, ((ItemPayload) newItem).id);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
