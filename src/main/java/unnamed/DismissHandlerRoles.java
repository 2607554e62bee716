/*
 * Clears the state a dialog leaves behind when it is dismissed. The mode decides what target and
 * viewAlbum hold, and so which cleanup runs. Mode 0 forgets a drawer activity's current dialog,
 * but only while that dialog is still the one being dismissed. Mode 5 hides the soft keyboard for
 * an edit text's window and drops the search controller's field. Any other mode returns without
 * doing anything.
 */
package unnamed;

import okhttp3.Call;
import android.animation.Animator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import java.util.List;

/**
 * DismissHandler's modes that nothing in the app creates: 0 (a
 * drawer activity's album dialog) and 5 (the search dialog of ClickHandler4's kind 0 on SearchController).
 */
public final class DismissHandlerRoles implements DialogInterface.OnDismissListener {
    /**
     * Picks the case in onDismiss and fixes the types target and viewAlbum must have; a mismatched
     * pairing fails with a ClassCastException only when the dialog is dismissed.
     */
    public final byte mode;
    public final Object target;
    public final Object viewAlbum;

    public DismissHandlerRoles(Object obj, Object obj2, byte mode) {
        this.mode = mode;
        this.target = obj;
        this.viewAlbum = obj2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) this.target;
                AlertDialog albumdialog = (AlertDialog) this.viewAlbum;
                // Compares by reference, so a newer dialog already stored in currentDialog is kept
                // when an older one closes.
                if (baseDrawerActivity.currentDialog == albumdialog) {
                    baseDrawerActivity.currentDialog = null;
                    return;
                }
                return;
            }
            case 5: {
                SearchController searchController = (SearchController) this.target;
                EditText editText7 = (EditText) this.viewAlbum;
                Object systemService7 = searchController.context.getSystemService("input_method");
                InputMethodManager inputMethodManager7 = systemService7 instanceof InputMethodManager ? (InputMethodManager) systemService7 : null;
                if (inputMethodManager7 != null) {
                    inputMethodManager7.hideSoftInputFromWindow(editText7.getWindowToken(), 0);
                }
                searchController.searchField = null;
                return;
            }
        }
    }
}
