/*
 * Keeps a list of views visible while focus is in the top rows of a grid RecyclerView, fades them
 * out below those rows, and scrolls the grid back to the top when focus returns. On each global
 * focus change it climbs from the newly focused view to the watched RecyclerView's direct child.
 * It then turns that child's adapter position into a row using the grid's column count and fades
 * the views over 200 ms.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

public final class GridFocusScrollListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final List dimmedViews;
    public final RecyclerView recyclerView;
    /**
     * This is a row limit, not the grid's span count: the views show while row + 1 is below it.
     * With 2, only row 0 shows them.
     */
    public final int spanCount;

    public GridFocusScrollListener(int i, RecyclerView recyclerView, List list) {
        this.recyclerView = recyclerView;
        this.spanCount = i;
        this.dimmedViews = list;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        if (view2 == null) {
            return;
        }
        ViewParent parent = view2.getParent();
        RecyclerView recyclerView;
        // view2 ends as the ancestor whose parent is the RecyclerView, or null when the
        // RecyclerView is not an ancestor, so focus outside the grid changes nothing.
        while (true) {
            recyclerView = this.recyclerView;
            if (parent == null) {
                view2 = null;
                break;
            } else {
                if (parent == recyclerView) {
                    break;
                }
                if (parent instanceof View) {
                    view2 = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        if (view2 == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(view2);
        // A focused child with no adapter position is ignored.
        if (position == -1) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // The column count comes from the GridLayoutManager, or 1 for any other layout manager.
        // For example, 4 columns and position 9 give row 2.
        int itemCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        int row = position / itemCount;
        // The views stay visible only while focus is in the rows before the limit
        boolean showViews = row + 1 < this.spanCount;
        Iterator it = this.dimmedViews.iterator();
        while (it.hasNext()) {
            View view3 = (View) it.next();
            float f = showViews ? 1.0f : 0.0f;
            // Any running fade is cancelled first. A new fade starts only when the alpha differs
            // from the target, so moves within the same zone leave the views as they are.
            view3.animate().cancel();
            if (view3.getAlpha() != f) {
                view3.animate().alpha(f).setDuration(200L).start();
            }
        }
        // Focus in the top rows scrolls the grid back to position 0 whenever it is scrolled down
        // at all.
        if (showViews && recyclerView.computeVerticalScrollOffset() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
