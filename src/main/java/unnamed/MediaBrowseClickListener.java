/*
 * Click listener shared by several buttons of a media browse screen, one instance per button.
 * onClick reads the activity's items, media type and searchActive state to decide what to do. When
 * it opens search, it builds a full-screen translucent dialog, wires handlers for the input's
 * editor action, a tap on the root view and dismissal, stores the dialog on the activity, shows it
 * and then posts a delayed task on the input.
 */
package unnamed;

import android.app.Dialog;
import app.fenvarex.player.helpers.ManageCategoriesDialogHelper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;

/**
 * action picks the job. 0 opens the category settings of the current media type, 1 and 2 open other screens, and
 * any other value toggles search.
 */
public final class MediaBrowseClickListener implements View.OnClickListener {
    public final byte action;
    public final MediaBrowseActivity activity;

    public MediaBrowseClickListener(MediaBrowseActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final MediaBrowseActivity activity = this.activity;
        switch(action) {
            case 0: {
                // With no items loaded, this button does nothing.
                if(!activity.items.isEmpty()) {
                    final int ordinal = activity.getMediaType().ordinal();
                    String s = "movies";
                    if(ordinal != 0) {
                        // Only ordinals 0 and 1 map to a path. Any other ordinal is logged (Logger2.logUnknown)
                        // and stops.
                        if(ordinal != 1) {
                            Logger2.logUnknown();
                            return;
                        }
                        s = "series";
                    }
                    // The dialog receives the type name, the type's categories endpoint and a mode
                    // 3 callback bound to the activity.
                    ManageCategoriesDialogHelper.INSTANCE.show(activity, s, activity.getMediaType().getCategoriesEndpoint(), new MediaBrowseCallback2(activity, (byte)3));
                }
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, WatchedMoviesActivity.class));
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, CollectionsBrowseActivity.class));
                return;
            }
            default: {
                // If search is already active, the search is cleared and search mode
                // is left instead of opening the overlay.
                if(activity.searchActive) {
                    activity.getViewModel().onAction(app.fenvarex.player.ui.media.MediaUserAction.ClearSearch.INSTANCE);
                    activity.setSearchActive(false);
                }
                else {
                    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(R.layout.overlay_search);
                    final Window window = dialog.getWindow();
                    if(window != null) {
                        // -1 fills the window in both directions, and color 0 gives a fully
                        // transparent background behind the overlay layout.
                        window.setLayout(-1, -1);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setSoftInputMode(5);
                    }
                    // The layout is expected to contain this id. A missing view would make the
                    // listener setup on the next lines throw.
                    final EditText editText = (EditText)dialog.findViewById(R.id.overlay_search_input);
                    dialog.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog, (byte)6));
                    editText.setOnEditorActionListener(new EditorActionHandler(editText, activity, dialog, (byte)2));
                    dialog.setOnDismissListener(new DismissHandler(activity, editText, (byte)3));
                    // The dialog is stored on the activity before it is shown, so it is reachable
                    // while it is open.
                    activity.dialog = dialog;
                    dialog.show();
                    // Posting with a 100 ms delay runs the task on the input's queue after show
                    // has returned.
                    editText.postDelayed(new TaskRunnable3(editText, activity, (byte)8), 100L);
                    return;
                }
            }
        }
    }
}
