/*
 * Deferred focus request for one RecyclerView row, meant to be posted so it runs after the list
 * has had a chance to bind that row. The byte picks a variant. Most variants focus the row's item
 * view only if a view holder is bound at that moment, and otherwise do nothing. A few variants
 * first scroll and re-post themselves as another variant, focus a TeamCategoryViewHolder's
 * rootView, or fall back to a scroll listener. The recycler view and position are fixed at
 * construction and read again on each run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

public final class FocusRunnable2 implements Runnable {
    /**
     * Values 0 to 20 have their own case, and any other value takes the default branch, which acts
     * like the plain focus-if-bound variants.
     */
    public final byte scrollState;
    public final RecyclerView recyclerView;
    /**
     * An adapter position, since every lookup goes through findViewHolderForAdapterPosition.
     */
    public final int position;

    /**
     * The argument order is list, position, then variant, while the fields are assigned variant
     * first; the order of assignment has no effect.
     */
    public FocusRunnable2(RecyclerView recyclerView, int i, byte b) {
        this.scrollState = b;
        this.recyclerView = recyclerView;
        this.position = i;
    }

    @Override
    public final void run() {
        byte b = this.scrollState;
        View view = null;
        int i = this.position;
        RecyclerView recyclerView = this.recyclerView;
        // Cases 2 to 6, 9 to 18, 20 and default run the same body as case 0; only 1, 7, 8 and 19
        // behave differently.
        switch (b) {
            case 0: {
                // findViewHolderForAdapterPosition returns null when the row is not laid out, for
                // example when it is scrolled off screen, so this variant gives up quietly instead
                // of scrolling.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 1: {
                // The scroll only takes effect on a later layout pass, so the row is not yet bound
                // here; variant 0 is posted 100 ms later to focus it once it is bound. If the row
                // is still unbound then, variant 0 does nothing and no retry follows.
                recyclerView.scrollToPosition(i);
                recyclerView.postDelayed(new FocusRunnable2(recyclerView, i, (byte) 0), 100L);
                break;
            }
            case 2: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 3: {
                Bitmap bitmap = AppUpdatesActivity.qrIosBitmap;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 4: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 5: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 6: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 7: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    // Prefers the rootView of a TeamCategoryViewHolder and falls back to itemView
                    // for any other holder type.
                    TeamCategoryViewHolder teamCategoryViewHolder = holder instanceof TeamCategoryViewHolder ? (TeamCategoryViewHolder) holder : null;
                    View focusView = teamCategoryViewHolder != null ? teamCategoryViewHolder.rootView : holder.itemView;
                    // getClass throws NullPointerException if the chosen view is null, before
                    // requestFocus is reached.
                    focusView.getClass();
                    focusView.requestFocus();
                } else {
                    // If the row is not bound yet, the position goes to a ScrollToPositionListener
                    // added to the list instead of being dropped.
                    recyclerView.addOnScrollListener(new ScrollToPositionListener(i));
                }
                break;
            }
            case 8: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                // Picks a view the same way as variant 7, but has no fallback: an unbound row
                // leaves view null and nothing is focused.
                TeamCategoryViewHolder teamCategoryViewHolder = holder instanceof TeamCategoryViewHolder ? (TeamCategoryViewHolder) holder : null;
                if (teamCategoryViewHolder != null) {
                    view = teamCategoryViewHolder.rootView;
                } else if (holder != null) {
                    view = holder.itemView;
                }
                if (view != null) {
                    view.requestFocus();
                }
                break;
            }
            case 9: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 10: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 11: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 12: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 13: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 14: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 15: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 16: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 17: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 18: {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            case 19: {
                int defaultPosition = SettingsActivity.DEFAULT_INDEX;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    view = holder.itemView;
                }
                // An unbound row causes a scroll followed by variant 20 posted with no delay.
                // Variant 20 tries once and never re-posts, so the pair cannot loop: at most one
                // scroll and one retry.
                if (view == null) {
                    recyclerView.scrollToPosition(i);
                    recyclerView.post(new FocusRunnable2(recyclerView, i, (byte) 20));
                } else {
                    view.requestFocus();
                }
                break;
            }
            case 20: {
                int defaultPosition = SettingsActivity.DEFAULT_INDEX;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
            default: {
                // Reached by any byte above 20 or below 0; it behaves like variant 0.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                }
                break;
            }
        }
    }
}
