/*
 * Moves focus into a HorizontalGridView when run, chosen by mode. Modes 0 and 1 behave the same:
 * they ask the grid itself for focus and fall back to its first attached child. Any other mode
 * focuses the item view at adapter position 0.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

public final class FocusRunnable4 implements Runnable {
    public final byte mode;
    public final HorizontalGridView gridView;

    public FocusRunnable4(HorizontalGridView horizontalGridView, byte mode) {
        this.mode = mode;
        this.gridView = horizontalGridView;
    }

    @Override
    public final void run() {
        View view;
        switch (this.mode) {
            case 0:
                HorizontalGridView horizontalGridView = this.gridView;
                // getChildAt(0) is the first attached child, which need not be adapter position 0,
                // and is null when nothing is attached.
                if (!horizontalGridView.requestFocus() && (view = horizontalGridView.getChildAt(0)) != null) {
                    view.requestFocus();
                    return;
                }
                return;
            case 1:
                HorizontalGridView horizontalGridView2 = this.gridView;
                if (!horizontalGridView2.requestFocus() && (view = horizontalGridView2.getChildAt(0)) != null) {
                    view.requestFocus();
                    return;
                }
                return;
            default:
                HorizontalGridView horizontalGridView3 = this.gridView;
                // The holder is null when position 0 is not laid out, and then nothing receives
                // focus.
                RecyclerView.ViewHolder holder = horizontalGridView3.findViewHolderForAdapterPosition(0);
                if (holder != null && (view = holder.itemView) != null) {
                    view.requestFocus();
                    return;
                }
                return;
        }
    }
}
