/*
 * Prepends a "Favorites" category to a category list and shows it, choosing its count by mode.
 * Mode 0 reads the count from a favourites response. Every other mode takes a String, which is
 * only cast, and uses a count of 0. Both paths store the count on the activity and insert the row
 * at index 0 of the shared items list. They then pass the list to showCategoryList and run onDone
 * last, so the callback runs after the list is shown.
 */
package unnamed;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.WatchlistResponse;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ChannelListCallback
implements kotlin.jvm.functions.Function1, ValueTransform {
    public final byte mode;
    public final ActiveMediaActivity activity;
    public final ArrayList items;
    public final Function0 onDone;

    public ChannelListCallback(ActiveMediaActivity activeMediaActivity, ArrayList arrayList, Function0 onDone, byte mode) {
        this.mode = mode;
        this.activity = activeMediaActivity;
        this.items = arrayList;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object object) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function0 onDone = this.onDone;
        ArrayList items = this.items;
        ActiveMediaActivity activeMediaActivity = this.activity;
        switch (mode) {
            // Mode 0 expects the favourites (v2/bookmarks) and uses the live TV count.
            case 0: {
                WatchlistResponse favorites = (WatchlistResponse) object;
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                int size = favorites.getData().getLiveTv().size();
                activeMediaActivity.favoritesCount = size;
                // The insert mutates the caller's list in place, and index 0 puts Favorites ahead
                // of every category already in it. A response of another type would throw
                // ClassCastException at the cast above.
                items.add(0, new CategoryInfo("Favorites", "watchlist", size, null, 8, null));
                activeMediaActivity.showCategoryList(items);
                if (onDone != null) {
                    onDone.invoke();
                }
                return unit;
            }
            // Any non-zero mode lands here, so the Favorites row still appears with a count of 0
            // and the rest of the list is shown unchanged.
            default: {
                String message = (String) object;
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                activeMediaActivity.favoritesCount = 0;
                items.add(0, new CategoryInfo("Favorites", "watchlist", 0, null, 8, null));
                activeMediaActivity.showCategoryList(items);
                if (onDone != null) {
                    onDone.invoke();
                }
                return unit;
            }
        }
    }
}
