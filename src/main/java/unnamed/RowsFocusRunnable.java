package unnamed;

import androidx.leanback.widget.VerticalGridView;

/**
 * Posted on a LeanbackRowsFragment's view to focus its grid: kind 0 once the view is laid out
 * (the grid was not attached yet), kind 1 after setRows, which first puts the toolbar back.
 */
public final class RowsFocusRunnable implements Runnable {
    public final LeanbackRowsFragment fragment;
    public final byte kind;

    public RowsFocusRunnable(LeanbackRowsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            if (this.fragment.rowsAdapter == null || this.fragment.rowsAdapter.size() <= 0) {
                return;
            }
            this.fragment.resetToolbar();
        }
        VerticalGridView grid = this.fragment.getVerticalGridView();
        if (grid != null) {
            grid.requestFocus();
        }
    }
}
