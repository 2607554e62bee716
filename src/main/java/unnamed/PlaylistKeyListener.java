/*
 * Moves D-pad focus among the playlist rows, the add-playlist control and the continue-to-home
 * control, and triggers the controls' actions. Views are read from the activity when a key
 * arrives. Every branch acts only on key-down events (action 0) and returns false for key-up.
 * Returning true consumes the key; returning false leaves it to the framework's own focus search.
 * The row branch tolerates missing buttons, while the button branches throw through Intrinsics
 * when a lateinit view is unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;

/**
 * Key handler for the playlist screen. Kind 0 handles keys for the continue-to-home control, kind
 * 5 for a playlist row (row and adapter set). Any other kind handles keys for the add-playlist
 * control.
 */
public final class PlaylistKeyListener implements View.OnKeyListener {
    public final byte kind;
    public final PlaylistManageActivity activity;
    /**
     * Read only by kind 5; the two-argument constructor leaves it null.
     */
    public final PlaylistViewHolder2 row;
    public final PlaylistAdapter adapter;

    /**
     * Used for the button kinds, which never read row or adapter.
     */
    public PlaylistKeyListener(PlaylistManageActivity playlistManageActivity, byte b) {
        this.kind = b;
        this.activity = playlistManageActivity;
        this.row = null;
        this.adapter = null;
    }

    public PlaylistKeyListener(PlaylistViewHolder2 row, PlaylistAdapter adapter, PlaylistManageActivity playlistManageActivity, byte b) {
        this.kind = b;
        this.activity = playlistManageActivity;
        this.row = row;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 5: {
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                // The position is read at key time, so it matches the row's current binding rather
                // than the position it had when the listener was made.
                int position = this.row.getAdapterPosition();
                // Up on the first row stays there; down on the last row goes to the add-playlist
                // button, or to the continue button while that one is hidden.
                if (i == 19) {
                    return position == 0;
                }
                // With 4 playlists, only position 3 reaches here. The result of requestFocus is
                // returned, so a failed focus request leaves the key unconsumed.
                if (i == 20 && position == this.adapter.getItemCount() - 1) {
                    View add = this.activity.addNewPlaylistButton;
                    if (add != null && add.getVisibility() == View.VISIBLE) {
                        return add.requestFocus();
                    }
                    View next = this.activity.continueToHomeButton;
                    // If neither button is visible, this returns false and the framework moves
                    // focus instead.
                    return next != null && next.getVisibility() == View.VISIBLE && next.requestFocus();
                }
                // Other keys, and down on any row but the last, are left to the RecyclerView's
                // normal focus movement.
                return false;
            }
            case 0:
                int i2 = PlaylistManageActivity.INITIAL_VALUE;
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                // Key codes follow KeyEvent: 19 is up, 20 down, 23 center, 61 tab and 66 enter.
                switch (i) {
                    case 19:
                    case 61:
                        View view2 = this.activity.addNewPlaylistButton;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addNewPlaylistButton");
                            throw null;
                        }
                        // Up or tab from the continue control goes to the add-playlist control
                        // when it is shown, and otherwise to the last playlist row.
                        if (view2.getVisibility() == View.VISIBLE) {
                            View view3 = this.activity.addNewPlaylistButton;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("addNewPlaylistButton");
                                throw null;
                            }
                            view3.requestFocus();
                            return true;
                        }
                        RecyclerView recyclerView = this.activity.playlistsRecyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistsRecyclerView");
                            throw null;
                        }
                        RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
                        // A missing adapter counts as zero rows.
                        int itemCount = recyclerAdapter != null ? recyclerAdapter.getItemCount() : 0;
                        if (itemCount > 0) {
                            RecyclerView recyclerView2 = this.activity.playlistsRecyclerView;
                            if (recyclerView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistsRecyclerView");
                                throw null;
                            }
                            // Returns null when the last row is not laid out. For example, with 10
                            // playlists and row 9 scrolled off screen, focus stays where it is but
                            // the key is still consumed.
                            RecyclerView.ViewHolder lastViewHolder = recyclerView2.findViewHolderForAdapterPosition(itemCount - 1);
                            View view4 = lastViewHolder != null ? lastViewHolder.itemView : null;
                            if (view4 != null) {
                                // Focus goes to the row's inner playlist_item_container rather
                                // than the row root.
                                View viewFindViewById = view4.findViewById(R.id.playlist_item_container);
                                if (viewFindViewById != null) {
                                    viewFindViewById.requestFocus();
                                }
                                return true;
                            }
                        }
                        // Even with zero rows the key is consumed, so focus does not leave the
                        // continue control.
                        return true;
                    case 23:
                    case 66:
                        // Center or enter on the continue control leaves for the home screen
                        // through the activity.
                        this.activity.navigateToHome();
                        return true;
                    default:
                        return false;
                }

            default:
                int i3 = PlaylistManageActivity.INITIAL_VALUE;
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                // From the add-playlist control, up goes to the last row's container.
                switch (i) {
                    case 19:
                        RecyclerView recyclerView3 = this.activity.playlistsRecyclerView;
                        if (recyclerView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistsRecyclerView");
                            throw null;
                        }
                        RecyclerView.Adapter recyclerAdapter2 = recyclerView3.getAdapter();
                        int itemCount2 = recyclerAdapter2 != null ? recyclerAdapter2.getItemCount() : 0;
                        if (itemCount2 > 0) {
                            RecyclerView recyclerView4 = this.activity.playlistsRecyclerView;
                            if (recyclerView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistsRecyclerView");
                                throw null;
                            }
                            RecyclerView.ViewHolder lastViewHolder2 = recyclerView4.findViewHolderForAdapterPosition(itemCount2 - 1);
                            View view5 = lastViewHolder2 != null ? lastViewHolder2.itemView : null;
                            if (view5 != null) {
                                View viewFindViewById2 = view5.findViewById(R.id.playlist_item_container);
                                if (viewFindViewById2 != null) {
                                    viewFindViewById2.requestFocus();
                                }
                            }
                            // The key is consumed whenever rows exist, even if the last row is off
                            // screen and focus does not move.
                            return true;
                        }
                        // With no rows, up is not consumed, so the framework chooses the next
                        // focus.
                        return false;
                    case 20:
                    case 61:
                        // Down or tab goes to the continue control only while it is visible;
                        // otherwise the key is not consumed.
                        View view6 = this.activity.continueToHomeButton;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("continueToHomeButton");
                            throw null;
                        }
                        if (view6.getVisibility() == View.VISIBLE) {
                            View view7 = this.activity.continueToHomeButton;
                            if (view7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("continueToHomeButton");
                                throw null;
                            }
                            view7.requestFocus();
                            return true;
                        }
                        return false;
                    case 23:
                    case 66:
                        // Center or enter opens the login screen in add-playlist mode; its result
                        // returns to the activity under request code 202.
                        Intent intent = new Intent(this.activity, (Class<?>) LoginActivity.class);
                        intent.putExtra("ADD_PLAYLIST_MODE", true);
                        this.activity.startActivityForResult(intent, 202);
                        return true;
                    default:
                        return false;
                }
        }
    }
}
