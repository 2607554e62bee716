/*
 * Click handler for the options of a watchlist item sheet. The action byte picks what happens, and
 * every branch dismisses the dialog first. Action 0 opens the series or movie detail page. Action
 * 1 opens the item's collection page. Action 2 hands the item to the activity's
 * sectionChangeListener. Any other value moves the item to the top of its section. It then
 * switches the saved sort to custom descending, so the new order stays, and refreshes the sort
 * menu and sections. The two constructors differ only in parameter order.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.MediaCollection;

import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistMenuClickListener implements View.OnClickListener {
    public final byte action;
    public final AlertDialog dialog;
    public final WatchlistActivity activity;
    public final MediaItem item;

    public WatchlistMenuClickListener(AlertDialog alertDialog, MediaItem body, WatchlistActivity watchlistActivity, byte action) {
        this.action = action;
        this.dialog = alertDialog;
        this.item = body;
        this.activity = watchlistActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                MediaItem item = this.item;
                WatchlistActivity owner = this.activity;
                int i = WatchlistActivity.NO_INDEX;
                alertDialog.dismiss();
                String type = item.getMediaType();
                Intent intent = null;
                // Only "tv" and "movie" open a page; any other media type just closes the dialog.
                if (Intrinsics.areEqual(type, "tv")) {
                    intent = new Intent(owner, (Class<?>) SeriesItemActivity.class);
                } else if (Intrinsics.areEqual(type, "movie")) {
                    intent = new Intent(owner, (Class<?>) MovieItemActivity.class);
                }
                if (intent == null) {
                    return;
                }
                intent.putExtra("tmdbId", item.getTmdbId());
                intent.putExtra("mediaId", item.getMediaId());
                // The playlist id is added through WorkUtils rather than by a direct putExtra.
                WorkUtils.putPlaylistId(intent, item.getPlaylistId());
                owner.startActivity(intent);
                return;
            case 1:
                AlertDialog alertDialog2 = this.dialog;
                MediaItem item2 = this.item;
                WatchlistActivity owner2 = this.activity;
                int i2 = WatchlistActivity.NO_INDEX;
                alertDialog2.dismiss();
                MediaCollection movieSummary = item2.getCollection();
                // Without a collection or a collection id, nothing is opened.
                if (movieSummary != null) {
                    Integer collectionId = movieSummary.getId();
                    if (collectionId != null) {
                        int intValue = collectionId.intValue();
                        String name = movieSummary.getName();
                        // A missing name is sent as an empty title.
                        if (name == null) {
                            name = "";
                        }
                        String title = name;
                        String path = movieSummary.getBackdropPath();
                        // The poster path stands in for a missing backdrop, and the extra may
                        // still be null if both are missing.
                        if (path == null) {
                            path = movieSummary.getPosterPath();
                        }
                        String backdropPath = path;
                        Intent intent2 = new Intent(owner2, (Class<?>) CollectionDetailActivity.class);
                        intent2.putExtra("backdrop_path", backdropPath);
                        intent2.putExtra("collection_id", intValue);
                        intent2.putExtra("collection_name", title);
                        owner2.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AlertDialog alertDialog3 = this.dialog;
                MediaItem item3 = this.item;
                WatchlistActivity owner3 = this.activity;
                int i3 = WatchlistActivity.NO_INDEX;
                alertDialog3.dismiss();
                WatchlistActionHandler watchlistActionHandler = owner3.sectionChangeListener;
                if (watchlistActionHandler != null) {
                    watchlistActionHandler.invoke(item3);
                    return;
                }
                return;
            default:
                AlertDialog sheet = this.dialog;
                MediaItem bodyItem = this.item;
                WatchlistActivity activity = this.activity;
                int i4 = WatchlistActivity.NO_INDEX;
                sheet.dismiss();
                // A null section list means there is nothing to reorder.
                List list = activity.sortSectionItems(bodyItem.getMediaType());
                if (list != null) {
                    // Reordering works on a new list, not on the list returned by
                    // sortSectionItems.
                    ArrayList items = new ArrayList(list);
                    String itemKey = WatchlistSort.itemKey(bodyItem);
                    int indexOfFirst = -1;
                    // The first item whose key matches is taken. For keys [a, b, c] and item c,
                    // the index is 2, and the list becomes [c, a, b].
                    for (int index = 0; index < items.size(); index++) {
                        if (WatchlistSort.itemKey((MediaItem) items.get(index)).equals(itemKey)) {
                            indexOfFirst = index;
                            break;
                        }
                    }
                    // If the item is not found, nothing changes. If it is already first, the list
                    // stays as it is, but the custom sort is still saved and the section
                    // republished.
                    if (indexOfFirst >= 0) {
                        if (indexOfFirst > 0) {
                            items.add(0, items.remove(indexOfFirst));
                        }
                        activity.setSectionList(bodyItem.getMediaType(), items);
                        List sortFields = WatchlistSort.sortFields;
                        // The sort is saved as custom so a later load keeps this manual order
                        // instead of re-sorting.
                        Callback4 sum = new Callback4(SortOption.CUSTOM, SortDirection.DESCENDING);
                        WatchlistSort.saveSortOption(sum);
                        WatchlistSortDropdown sortMenu = activity.sortPill;
                        // With no sort menu the saved sort still applies; only the menu display is
                        // skipped.
                        if (sortMenu != null) {
                            sortMenu.sort = sum;
                            sortMenu.refresh();
                        }
                        activity.refreshSections();
                        activity.publishSection(bodyItem.getMediaType(), items);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Same fields as the first constructor, with the activity and item parameters in the other
     * order.
     */
    public WatchlistMenuClickListener(AlertDialog alertDialog, WatchlistActivity watchlistActivity, MediaItem body, byte action) {
        this.action = action;
        this.dialog = alertDialog;
        this.activity = watchlistActivity;
        this.item = body;
    }
}
