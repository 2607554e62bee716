/*
 * One-shot layout listener. After the next layout it scrolls the item at position to the
 * horizontal centre of recyclerView, focuses that item, then calls activity.onListCentered.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.UserProfileSelectorActivity;

public final class ScrollToCenterListener implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;
    public final int position;
    public final UserProfileSelectorActivity activity;

    public ScrollToCenterListener(RecyclerView recyclerView, int position, UserProfileSelectorActivity activity) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before anything else, so it acts on a single layout pass only.
        view.removeOnLayoutChangeListener(this);
        RecyclerView recyclerView = this.recyclerView;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View focusTarget = null;
        // With any other layout manager the centring is skipped, but focus and the callback still
        // run.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        View child = linearLayoutManager != null ? linearLayoutManager.findViewByPosition(position) : null;
        if (child != null) {
            // Distance between the child's centre and the list's centre
            float offsetF = ((child.getRight() + child.getLeft()) / 2.0f) - (recyclerView.getWidth() / 2.0f);
            // A child spanning 100 to 300 has its centre at 200; in a 1000-wide list the list
            // centre is 500, giving -300, a scroll of 300 to the left. The cast truncates toward
            // zero, so a half-pixel gap gives 0 and no scroll.
            int offset = (int) offsetF;
            if (offset != 0) {
                recyclerView.scrollBy(offset, 0);
            }
        }
        // Looked up after scrolling. If the item has no view holder, nothing is focused, but
        // onListCentered still runs.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            focusTarget = holder.itemView;
        }
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
        activity.onListCentered();
    }
}
