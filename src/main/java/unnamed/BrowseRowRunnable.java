/*
 * Runnable that moves focus inside a vertical browse grid, with the action picked by a mode byte
 * fixed at construction. Mode 1 reaches into the first row's horizontal program list and hands
 * focus work to a FocusRunnable4 posted on that list. Mode 0 and every other value select the
 * grid's first row and request focus on the grid itself.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class BrowseRowRunnable implements Runnable {
    public final byte mode;
    public final VerticalGridView gridView;

    public BrowseRowRunnable(VerticalGridView verticalGridView, byte b) {
        this.mode = b;
        this.gridView = verticalGridView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = CollectionsBrowseActivity.DEFAULT_POSITION;
                this.gridView.setSelectedPosition(0);
                this.gridView.requestFocus();
                return;
            case 1:
                // findViewHolderForAdapterPosition returns null while row 0 has no bound holder,
                // and in that case the runnable does nothing.
                RecyclerView.ViewHolder holder = this.gridView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    View itemView = holder.itemView;
                    HorizontalGridView horizontalGridView = itemView != null ? (HorizontalGridView) itemView.findViewById(R.id.program_list) : null;
                    if (horizontalGridView != null) {
                        // Posting makes the focus change run later on the UI thread as its own
                        // message, not inside this run call.
                        horizontalGridView.post(new FocusRunnable4(horizontalGridView, (byte) 0));
                        return;
                    }
                    return;
                }
                return;
            // Every mode other than 0 and 1 lands here and behaves the same as mode 0.
            default:
                int i2 = MediaBrowseActivity.DEFAULT_POSITION;
                this.gridView.setSelectedPosition(0);
                this.gridView.requestFocus();
                return;
        }
    }
}
