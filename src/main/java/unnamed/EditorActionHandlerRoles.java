/*
 * Handles the keyboard action of a search field in a dialog: on an accepted action or Enter key it
 * reads the field's text, submits it to the host controller when it is not empty, and then
 * dismisses the dialog.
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

/**
 * EditorActionHandler's opcode 3, the search dialog of ClickHandler4's kind 0 on the absent SearchController, which
 * nothing creates; this file stays out of the build.
 */
public final class EditorActionHandlerRoles implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction; only 3 has one, so any other value returns false and
     * leaves the event unconsumed.
     */
    public final byte $opcode;
    public final EditText $etSearch;
    public final Object $host;
    public final Dialog $dialog;

    public EditorActionHandlerRoles(EditText editText, Object object, Dialog dialog, byte b) {
        this.$opcode = b;
        this.$etSearch = editText;
        this.$host = object;
        this.$dialog = dialog;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        byte b = this.$opcode;
        Dialog dialog = this.$dialog;
        Object obj = this.$host;
        EditText editText = this.$etSearch;
        switch (b) {
            case 3:
                // The host is cast only inside this branch, so with opcode 3 it must be a
                // SearchController or the cast throws.
                SearchController searchController = (SearchController) obj;
                // Uses the same action and Enter-key set as the live-now branch.
                if (i != 3 && i != 6 && i != 5 && i != 2 && i != 4 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                String controllerQuery = UrlJoiner.readInput(editText);
                // An empty query is not submitted, but the dialog is still dismissed and the
                // action consumed.
                if (controllerQuery.length() > 0) {
                    searchController.input.submit(controllerQuery);
                }
                dialog.dismiss();
                return true;
        }
        return false;
    }
}
