/*
 * Steers key presses and row selection for a leanback rows fragment, sharing state through the
 * fragment's fields. onItemSelected writes selectedRowIndex, itemOffset and lastRowItemCount, and
 * onInterceptKeyEvent reads them on the next press. Up and down let the grid move, then 30 ms
 * later restoreColumn clamps the remembered column into the newly focused row. Right on a row's
 * last card jumps to the next row's first card.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;

import app.fenvarex.player.CommonUtilsKt;
import app.fenvarex.player.R;

/**
 * A LeanbackRowsFragment's grid keys and row selection. Up and down keep the column after the
 * move, right on a row's last card goes to the next row's first; a selection records the row,
 * the column and the row's size, moves the key line and fades the toolbar while
 * useWindowOffset is set, and tells the fragment's onItemSelected the card's flat position.
 */
public final class RowsInteractionHandler implements BaseGridView.OnKeyInterceptListener, OnItemViewSelectedListener {
    public final LeanbackRowsFragment fragment;

    public RowsInteractionHandler(LeanbackRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onInterceptKeyEvent(KeyEvent event) {
        // Only key-down events are examined. Every other action returns false so the grid handles
        // it unchanged.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        LeanbackRowsFragment f = this.fragment;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                // The column is captured before the move because the new row's selection callback
                // overwrites itemOffset with whatever column the grid picks there.
                int targetColumn = f.itemOffset;
                View view = f.getView();
                if (view != null) {
                    view.postDelayed(() -> restoreColumn(targetColumn), 30L);
                }
                // Returning false lets the vertical grid perform the move itself. The delayed call
                // only corrects the column afterwards.
                return false;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Acts only on the row's last card when a next row exists. For example, on row 2
                // of 5 with 8 cards and itemOffset 7, selection goes to row 3, card 0, and
                // returning true consumes the key.
                if (f.itemOffset == f.lastRowItemCount - 1 && f.rowsAdapter != null && f.selectedRowIndex + 1 < f.rowsAdapter.size()) {
                    f.setSelectedPosition(f.selectedRowIndex + 1, true, new ListRowPresenter.SelectItemViewHolderTask(0));
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void restoreColumn(int targetColumn) {
        View view = this.fragment.getView();
        // The focused view after the move identifies the row that now holds focus. With no focus,
        // no enclosing row grid, no adapter or an empty row, nothing changes.
        View focused = view != null ? view.findFocus() : null;
        if (focused == null) {
            return;
        }
        HorizontalGridView grid = CommonUtilsKt.findParentHorizontalGridView(focused);
        if (grid == null || grid.getAdapter() == null) {
            return;
        }
        int itemCount = grid.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        // Clamps the target into the row. A target of 6 in a row of 4 cards gives 3, and a target
        // of 2 stays 2. The grid is only set when that differs from its current selection.
        int position = Math.max(0, Math.min(targetColumn, itemCount - 1));
        if (position != grid.getSelectedPosition()) {
            grid.setSelectedPosition(position);
        }
    }

    @Override
    public final void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Selections in rows other than ListRow leave the recorded index, size and column
        // untouched.
        if (!(row instanceof ListRow)) {
            return;
        }
        LeanbackRowsFragment f = this.fragment;
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) row).getAdapter();
        // These three values are what the key handler reads on the next press.
        f.selectedRowIndex = f.rowsAdapter.indexOf(row);
        f.lastRowItemCount = rowAdapter.size();
        int column = 0;
        // The column is the first card equal to the selected item. If no card matches it stays 0.
        for (int i = 0; i < rowAdapter.size(); i++) {
            if (rowAdapter.get(i).equals(item)) {
                column = i;
                break;
            }
        }
        f.itemOffset = column;

        if (f.useWindowOffset) {
            // The first row uses the fragment's own key-line percentage and every other row a
            // fixed 15, and the grid is only updated when its value differs.
            float keyLine = f.selectedRowIndex == 0 ? f.windowAlignmentOffsetPercent : 15.0F;
            VerticalGridView grid = f.getVerticalGridView();
            if (grid != null && grid.getWindowAlignmentOffsetPercent() != keyLine) {
                grid.setWindowAlignmentOffsetPercent(keyLine);
            }
            // The toolbar shows only while the first row is selected.
            boolean visible = f.selectedRowIndex <= 0;
            // needsRealign holds the last toolbar visibility applied, so the 180 ms fade runs only
            // when visibility flips.
            if (f.needsRealign != visible) {
                f.needsRealign = visible;
                Activity activity = f.getActivity();
                View toolbar = activity != null ? activity.findViewById(R.id.toolbar_container) : null;
                if (toolbar != null) {
                    toolbar.animate().alpha(visible ? 1.0F : 0.0F).setDuration(180L).start();
                }
            }
        }

        if (item instanceof PlaybackSpec) {
            // The flat position is selectedRowIndex * chunkSize + column. For example, chunkSize
            // 20, row 2 and column 5 give 45. The total is the sum of every group's size in
            // rowGroups.
            int total = 0;
            for (ArrayObjectAdapter group : f.rowGroups) {
                total += group.size();
            }
            f.onItemSelected((PlaybackSpec) item, f.selectedRowIndex * f.chunkSize + column, total);
        }
    }
}
