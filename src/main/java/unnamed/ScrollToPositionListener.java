/*
 * Works as a one-shot scroll listener: added to a RecyclerView, it waits for an idle scroll state,
 * then gives focus to the holder at the stored adapter position and detaches itself. A
 * TeamCategoryViewHolder gets focus on its rootView rather than its itemView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Focuses the item at position once the list has stopped scrolling and shows it, then removes
 * itself.
 */
public final class ScrollToPositionListener extends RecyclerView.OnScrollListener {
    public final int position;

    public ScrollToPositionListener(int position) {
        this.position = position;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.position);
        // Returning before removal keeps the listener attached, so a position not yet laid out is
        // tried again at the next idle state.
        if (holder == null) {
            return;
        }
        View focusView = holder instanceof TeamCategoryViewHolder ? ((TeamCategoryViewHolder) holder).rootView : holder.itemView;
        if (focusView != null) {
            focusView.requestFocus();
        }
        recyclerView.removeOnScrollListener(this);
    }
}
