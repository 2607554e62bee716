package unnamed;

import android.content.Intent;

import app.fenvarex.player.MyTeamsResponse;
import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.data.mapper.SportsMapper;
import app.fenvarex.player.domain.model.MyTeam;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamContextDialog;
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * The My Teams screen's one-argument callbacks, by kind: 0 the search query, 1 the teams loaded
 * (a MyTeamsResponse), 2 their load failed (the message), 3 the sports categories loaded (an
 * ApiResponse6), 4 a team card clicked and 5 long-pressed (a MyTeam), 6 a category clicked
 * (a CategoryItem). The same events of My Players go through MyPlayersBrowseCallback.
 */
public final class TeamSelectListener implements ValueTransform {
    public final MyTeamsBrowseActivity activity;
    public final byte kind;

    public TeamSelectListener(MyTeamsBrowseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MyTeamsBrowseActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.searchQuery = (String) value;
                activity.controller.setSearchActive(true);
                activity.applyFilters();
                break;
            case 1: {
                List teams = ((MyTeamsResponse) value).getData();
                // A response without a list shows no teams instead of failing.
                activity.teams = SportsMapper.INSTANCE.mapToMyTeams(teams != null ? teams : EmptyList.INSTANCE);
                activity.controller.hideShimmer();
                activity.applyFilters();
                break;
            }
            case 2:
                // The message is not shown; an earlier list stays, and with none the empty state shows.
                activity.controller.hideShimmer();
                if (activity.teams.isEmpty()) {
                    activity.showEmptyState();
                }
                break;
            case 3: {
                List<ApiItem> items = ((ApiResponse6) value).getData();
                ArrayList categories = new ArrayList(items.size());
                for (ApiItem item : items) {
                    categories.add(new CategoryItem(glyphOf(item.getIcon()), item.getName(), item.getId()));
                }
                activity.categories = categories;
                CategoryAdapter adapter = activity.shimmerAdapter;
                if (adapter != null) {
                    adapter.setCategories(categories);
                }
                break;
            }
            case 4: {
                MyTeam team = (MyTeam) value;
                Intent intent = new Intent(activity, TeamActivityPage.class);
                intent.putExtra("teamId", SportsCanonicalKt.identityKey(team));
                intent.putExtra("sport", team.getSport());
                intent.putExtra("teamName", team.getTeamName());
                intent.putExtra("teamLogo", team.getTeamLogo());
                activity.startActivity(intent);
                break;
            }
            case 5:
                MyTeamContextDialog.INSTANCE.show(activity, (MyTeam) value, new MyTeamsBrowseAction(activity, (byte) 0), null);
                break;
            default: {
                String key = ((CategoryItem) value).id;
                // Clicking the selected category again clears the selection.
                activity.selectedCategory = key.equals(activity.selectedCategory) ? null : key;
                CategoryAdapter adapter = activity.shimmerAdapter;
                if (adapter != null) {
                    adapter.setSelectedCategory(activity.selectedCategory);
                }
                activity.applyFilters();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** The icon is "u" and a hex code point ("uf1e3"); a missing or bad one gives a question glyph. */
    private static String glyphOf(String icon) {
        if (icon != null) {
            try {
                return String.valueOf((char) Integer.parseInt(StringsKt.removePrefix(icon, "u"), 16));
            } catch (NumberFormatException ignored) {
            }
        }
        return "\uf059";
    }
}
