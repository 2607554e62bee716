package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.fenvarex.player.HighlightsResponse;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.data.mapper.SportsMapper;
import app.fenvarex.player.domain.model.Highlight;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.highlights.HighlightsBrowseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The highlights browse screen's callbacks, by kind: 0 a highlight card was clicked (the
 * Highlight), 1 a category tab was clicked (the CategoryItem), 2 the v2/sports/categories reply
 * (ApiResponse6), 3 the v2/sports/highlights reply (HighlightsResponse), 4 the highlights request
 * failed (the message).
 */
public final class ActionCallback implements ValueTransform {
    public final HighlightsBrowseActivity activity;
    public final byte kind;

    public ActionCallback(HighlightsBrowseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HighlightsBrowseActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Highlight highlight = (Highlight) value;
                String video = highlight.getVideo();
                // A highlight with a video plays it; one without opens its game's detail screen.
                if (video != null && !StringsKt.isBlank(video)) {
                    if (StringsKt.contains(video, "watch?v=", false)) {
                        video = "https://www.youtube.com/embed/" + Uri.parse(video).getQueryParameter("v");
                    }
                    Intent intent = new Intent(activity, TrailerActivity.class);
                    intent.putExtra("trailerUrl", video);
                    intent.putExtra("toastLabel", "Playing Event Highlight");
                    intent.putExtra("toastUnavailableLabel", "Highlight Unavailable");
                    activity.startActivity(intent);
                } else {
                    String gameId = highlight.getFixtureId();
                    Intent intent = new Intent(activity, GameDetailActivity.class);
                    intent.putExtra("gameId", gameId == null ? "" : gameId);
                    intent.putExtra("sport", highlight.getSport());
                    intent.putExtra("category", highlight.getCategory());
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                // Clicking the selected tab again clears the filter.
                String selected = ((CategoryItem) value).key;
                if (selected != null && selected.equals(activity.selectedCategoryId)) {
                    selected = null;
                }
                activity.selectedCategoryId = selected;
                if (activity.categoryAdapter != null) {
                    activity.categoryAdapter.setSelectedCategory(selected);
                }
                activity.applyFilter();
                break;
            }
            case 2: {
                List<ApiItem> apiItems = ((ApiResponse6) value).getData();
                ArrayList<CategoryItem> items = new ArrayList<>();
                for (ApiItem item : apiItems) {
                    // Icons are hex code points with a "u" prefix; a bad code keeps the fallback.
                    String glyph = "\uf059";
                    String iconCode = item.getIcon();
                    if (iconCode != null) {
                        try {
                            glyph = String.valueOf((char) Integer.parseInt(StringsKt.removePrefix(iconCode, "u"), 16));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    items.add(new CategoryItem(glyph, item.getName(), item.getKey()));
                }
                activity.categories = items;
                if (activity.categoryAdapter != null) {
                    activity.categoryAdapter.setCategories(items);
                    // The tab named by extra_category stays marked once the tabs arrive.
                    activity.categoryAdapter.setSelectedCategory(activity.selectedCategoryId);
                }
                break;
            }
            case 3:
                activity.allHighlights = SportsMapper.INSTANCE.mapToHighlights(((HighlightsResponse) value).getData());
                activity.stopShimmer();
                activity.applyFilter();
                break;
            default:
                // The message is not shown: the loader stops and the (empty) result shows its state.
                activity.stopShimmer();
                activity.applyFilter();
                break;
        }
        return UnitObject.INSTANCE;
    }
}
