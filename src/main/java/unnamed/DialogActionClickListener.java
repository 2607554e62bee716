/*
 * Handles a tap on one of a media item's dialog buttons. The dialog is always dismissed first, and
 * then the branch chosen by the action byte runs. Branch 0 toggles the item's id in the persisted
 * pinned-to-top map, keyed by media type, and then calls favoriteAction. The other branches only
 * pass the item to openAction, playAction or removeAction, and each call is skipped when that
 * callback is null.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 toggles the pin, 1 opens, 2 plays, and any other value removes.
     */
    public final byte action;
    public final AlertDialog dialog;
    public final MediaItem item;
    public final DialogActions listeners;

    /**
     * This constructor always builds the pin-toggle listener (action 0).
     */
    public DialogActionClickListener(AlertDialog alertDialog, MediaItem mediaItem, DialogActions dialogActions) {
        this.action = 0;
        this.dialog = alertDialog;
        this.item = mediaItem;
        this.listeners = dialogActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        MediaItem item = this.item;
        DialogActions listeners = this.listeners;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                dialog.dismiss();
                String mediaType = item.getMediaType();
                int mediaId = item.getMediaId();
                // Looks up the pinned id list for the item's media type in the stored map; a type
                // with no entry yields null.
                List favorites = (List) AppPreferences.getPinnedTopMediaIds().get(mediaType);
                // "Move to top": an id already pinned under its media type is unpinned. A missing
                // list for that type counts as not pinned.
                if (favorites != null && favorites.contains(mediaId)) {
                    // Works on a copy of the stored map and saves it back through the setter
                    // instead of editing the returned map in place.
                    LinkedHashMap pinned = new LinkedHashMap(AppPreferences.getPinnedTopMediaIds());
                    ArrayList kept = new ArrayList((List) pinned.get(mediaType));
                    // Boxing the id makes remove drop that value; remove(int) would drop by
                    // position. Example: type list [7, 3] and id 3 give [7].
                    kept.remove(Integer.valueOf(mediaId));
                    // A type whose list becomes empty leaves the map.
                    if (kept.isEmpty()) {
                        pinned.remove(mediaType);
                    } else {
                        pinned.put(mediaType, kept);
                    }
                    // Persists the updated map before any callback runs.
                    AppPreferences.setPinnedTopMediaIds(pinned);
                } else {
                    // Move the id to the front of its type's list
                    LinkedHashMap favoriteMap = new LinkedHashMap(AppPreferences.getPinnedTopMediaIds());
                    // No stored list is treated as empty, so the first pin of a type creates a
                    // one-element list.
                    List stored = (List) favoriteMap.get(mediaType);
                    List current = stored == null ? EmptyList.INSTANCE : stored;
                    ArrayList updated = new ArrayList<>(current);
                    // Removing before inserting keeps each id at most once. Example: list [7, 3]
                    // and id 4 become [4, 7, 3].
                    updated.remove(Integer.valueOf(mediaId));
                    updated.add(0, Integer.valueOf(mediaId));
                    favoriteMap.put(mediaType, updated);
                    AppPreferences.setPinnedTopMediaIds(favoriteMap);
                }
                // favoriteAction runs after both pin and unpin, so listeners see the updated
                // preferences.
                ValueTransform favoriteAction = listeners.favoriteAction;
                if (favoriteAction != null) {
                    favoriteAction.invoke(item);
                }
                return;
            }
            case 1: {
                dialog.dismiss();
                ValueTransform openAction = listeners.openAction;
                if (openAction != null) {
                    openAction.invoke(item);
                }
                return;
            }
            case 2: {
                dialog.dismiss();
                ValueTransform playAction = listeners.playAction;
                if (playAction != null) {
                    playAction.invoke(item);
                }
                return;
            }
            default: {
                dialog.dismiss();
                ValueTransform removeAction = listeners.removeAction;
                if (removeAction != null) {
                    removeAction.invoke(item);
                }
                return;
            }
        }
    }

    /**
     * General constructor: the caller picks the branch with the action byte.
     */
    public DialogActionClickListener(AlertDialog alertDialog, DialogActions dialogActions, MediaItem mediaItem, byte action) {
        this.action = action;
        this.dialog = alertDialog;
        this.listeners = dialogActions;
        this.item = mediaItem;
    }
}
