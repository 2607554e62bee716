/*
 * Runnable that moves focus to the view at adapter position 0 of the watched-movies activity's
 * RecyclerView, and does nothing when that row has no view holder yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.WatchedMoviesActivity;

public final class FocusFirstItemTask implements Runnable {
    public final WatchedMoviesActivity activity;
    public final byte kind;

    public FocusFirstItemTask(WatchedMoviesActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        WatchedMoviesActivity activity = this.activity;
        // The kind byte selects between two branches whose steps are identical, so every value
        // gives the same result.
        switch (b) {
            case 0: {
                RecyclerView recyclerView = activity.recyclerView;
                if (recyclerView == null) {
                    // An unset recyclerView raises UninitializedPropertyAccessException naming the
                    // property, so the task must run only after the activity has assigned it.
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // Returns null when position 0 is not laid out or the list is empty; focus then
                // stays where it is and is not retried.
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
                if (vh != null) {
                    View view2 = vh.itemView;
                    if (view2 != null) {
                        view2.requestFocus();
                    }
                }
                break;
            }
            default: {
                RecyclerView recyclerView = activity.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
                if (vh != null) {
                    View view2 = vh.itemView;
                    if (view2 != null) {
                        view2.requestFocus();
                    }
                }
                break;
            }
        }
    }
}
