/*
 * Row view holder for team items, keeping its adapter and binding, with a static check of whether
 * a team matches a game.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.databinding.ItemMyTeamRowBinding;

import kotlin.text.StringsKt;

public final class SearchResultItem extends RecyclerView.ViewHolder {
    public final MyTeamRowAdapter adapter;
    public final ItemMyTeamRowBinding binding;

    public SearchResultItem(MyTeamRowAdapter managedSelection, ItemMyTeamRowBinding tokenValue) {
        super(tokenValue.getRoot());
        this.adapter = managedSelection;
        this.binding = tokenValue;
    }

    public static boolean matchesSearch(Competitor team, TeamGameItem game) {
        boolean match = false;
        if (team == null) {
            return false;
        }
        String id = StandingsHelper.extractTeamId(team);
        String refId = StandingsHelper.extractTeamIdFromRefs(game);
        // Equal extracted ids match at once, including when both are null.
        if (Intrinsics.areEqual(id, refId)) {
            return true;
        }
        String title = game.getTeamName();
        String name = team.getName();
        String nameStripped = null;
        if (name != null) {
            nameStripped = StringsKt.trim(name).toString();
        }
        // Names match ignoring case after trimming the team name, and a null name compares as an
        // empty string; " Lions " matches "lions".
        if (StringsKt.equals(title, nameStripped == null ? "" : nameStripped, true)) {
            match = true;
        }
        return match;
    }
}
