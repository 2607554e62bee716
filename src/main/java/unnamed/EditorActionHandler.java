/*
 * Handles the editor action of a search dialog's EditText for one of seven screens, chosen by
 * $opcode, with $host cast to that screen's type. Each branch first checks the action and then
 * reads the text through UrlJoiner.readInput. A non-empty query is applied to the screen and its
 * search indicator is switched on. $dialog is then dismissed. An action that is not accepted
 * returns false, so the TextView's default handling runs and the dialog stays open.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;

import java.util.List;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final byte $opcode;
    public final EditText $etSearch;
    public final Object $host;
    public final Dialog $dialog;

    /**
     * b must match the runtime type of object: 0 collections, 1 live now, 2 media, 4 sports
     * category, 5 watched movies, 6 watched TV, any other value the watchlist grid (3, a
     * SearchController that nothing creates, stands in the left-out EditorActionHandlerRoles). A
     * mismatch makes the cast in onEditorAction throw ClassCastException.
     */
    public EditorActionHandler(EditText editText, Object object, Dialog dialog, byte b) {
        this.$opcode = b;
        this.$etSearch = editText;
        this.$host = object;
        this.$dialog = dialog;
    }

    /**
     * i is the IME action id and keyEvent may be null. $host is cast before the action check, so a
     * wrong host type throws even for an action that would then be ignored.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        byte b = this.$opcode;
        Dialog dialog = this.$dialog;
        Object obj = this.$host;
        EditText editText = this.$etSearch;
        switch (b) {
            case 0:
                CollectionsBrowseActivity collectionsBrowseActivity = (CollectionsBrowseActivity) obj;
                // Only IME action 3, EditorInfo.IME_ACTION_SEARCH, is accepted in this branch.
                if (i != 3) {
                    return false;
                }
                String collectionsQuery = UrlJoiner.readInput(editText);
                // An empty query changes nothing, but the dialog is still dismissed and the action
                // is still consumed.
                if (collectionsQuery.length() > 0) {
                    collectionsBrowseActivity.searchQuery = collectionsQuery;
                    // The TV fragment takes the search when it exists, and the grid fragment only
                    // when there is no TV fragment. With neither, the query is still stored and
                    // the pill is still turned on.
                    app.fenvarex.player.ui.collections.CollectionsBrowseFragment tvFragment = collectionsBrowseActivity.getTvFragment();
                    if (tvFragment != null) {
                        tvFragment.performSearch(collectionsQuery);
                    } else {
                        app.fenvarex.player.ui.collections.CollectionsGridFragment gridFragment = collectionsBrowseActivity.getGridFragment();
                        if (gridFragment != null) {
                            gridFragment.performSearch(collectionsQuery);
                        }
                    }
                    collectionsBrowseActivity.updateSearchPill(true);
                }
                dialog.dismiss();
                return true;
            case 1:
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) obj;
                // Accepts the actions search (3), done (6), next (5), go (2) and send (4), or a
                // key event with code 66, KeyEvent.KEYCODE_ENTER.
                if (i != 3 && i != 6 && i != 5 && i != 2 && i != 4 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                String liveQuery = UrlJoiner.readInput(editText);
                if (liveQuery.length() > 0) {
                    liveNowBrowseActivity.searchQuery = liveQuery;
                    liveNowBrowseActivity.updateSearchPill(true);
                    // searchQuery and the pill are set before applyFilters runs.
                    liveNowBrowseActivity.applyFilters();
                }
                dialog.dismiss();
                return true;
            case 2:
                MediaBrowseActivity mediaBrowseActivity = (MediaBrowseActivity) obj;
                if (i != 3) {
                    return false;
                }
                String mediaQuery = UrlJoiner.readInput(editText);
                if (mediaQuery.length() > 0) {
                    // The query goes to the view model as a Search action and is not stored on the
                    // activity.
                    mediaBrowseActivity.getViewModel().onAction(new app.fenvarex.player.ui.media.MediaUserAction.Search(mediaQuery));
                    mediaBrowseActivity.setSearchActive(true);
                }
                dialog.dismiss();
                return true;
            case 4:
                SportsCategoryActivity sportsCategoryActivity = (SportsCategoryActivity) obj;
                // Accepts the same actions and the same Enter key as the live now branch.
                if (i != 3 && i != 6 && i != 5 && i != 2 && i != 4 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                String sportsQuery = UrlJoiner.readInput(editText);
                if (sportsQuery.length() > 0) {
                    sportsCategoryActivity.searchQuery = sportsQuery;
                    sportsCategoryActivity.updateSearchIcon(true);
                    sportsCategoryActivity.applyFilters();
                }
                dialog.dismiss();
                return true;
            case 5:
                WatchedMoviesActivity watchedMoviesActivity = (WatchedMoviesActivity) obj;
                if (i != 3) {
                    return false;
                }
                String moviesQuery = UrlJoiner.readInput(editText);
                if (moviesQuery.length() > 0) {
                    // Filters first and then turns the pill on; the watched TV and watchlist
                    // branches use the same order.
                    watchedMoviesActivity.filterMovies(moviesQuery);
                    watchedMoviesActivity.updateSearchPill(true);
                }
                dialog.dismiss();
                return true;
            case 6:
                WatchedTvActivity watchedTvActivity = (WatchedTvActivity) obj;
                if (i != 3) {
                    return false;
                }
                String tvQuery = UrlJoiner.readInput(editText);
                if (tvQuery.length() > 0) {
                    watchedTvActivity.applyFilter(tvQuery);
                    watchedTvActivity.updateSearchPill(true);
                }
                dialog.dismiss();
                return true;
            default:
                WatchlistGridActivity watchlistGridActivity = (WatchlistGridActivity) obj;
                List companion7 = WatchlistGridActivity.itemCache;
                if (i != 3) {
                    return false;
                }
                String watchlistQuery = UrlJoiner.readInput(editText);
                if (watchlistQuery.length() > 0) {
                    watchlistGridActivity.applyQuery(watchlistQuery);
                    watchlistGridActivity.updateSearchPill(true);
                }
                dialog.dismiss();
                return true;
        }
    }
}
