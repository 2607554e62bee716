package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.databinding.ActivitySportsCategoryBinding;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.cricketers.CricketersBrowseActivity;
import app.fenvarex.player.ui.sports.highlights.HighlightsBrowseActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;

import kotlin.Unit;

/**
 * The sport category screen's section callbacks, by kind: 0 (upcoming games) and 6 (live now)
 * open the live games browse screen for this category, 1 my teams, 2 this category's highlights
 * and 7 the cricketers; 3 (up from the first highlight) moves focus to the view above the
 * highlights; 4 (left from the fighting leagues' first card) opens the side rail; 5 (the league
 * context menu changed a favourite) reloads the league lists.
 */
public final class SportsCategoryAction implements PlayerDataSource {
    private final SportsCategoryActivity activity;
    private final byte kind;

    public SportsCategoryAction(SportsCategoryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivitySportsCategoryBinding binding = activity.binding;
        switch (kind) {
            case 0:
            case 6:
                activity.startActivity(new Intent(activity, LiveNowBrowseActivity.class)
                        .putExtra("categoryId", activity.categoryKey));
                break;
            case 1:
                activity.startActivity(new Intent(activity, MyTeamsBrowseActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, HighlightsBrowseActivity.class)
                        .putExtra("extra_category", activity.categoryKey)
                        .putExtra("extra_title", activity.categoryName));
                break;
            case 3:
                if (binding != null) {
                    View above = binding.highlightsSection.focusSearch(View.FOCUS_UP);
                    if (above != null) {
                        above.requestFocus();
                    }
                }
                break;
            case 4:
                activity.openDrawerIfIdle();
                break;
            case 5:
                activity.loadLeagues();
                break;
            case 7:
                activity.startActivity(new Intent(activity, CricketersBrowseActivity.class));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
