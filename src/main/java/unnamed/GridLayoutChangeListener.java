package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a grid's column count fitted to its width (UiHelper.updateGridColumns) when a layout
 * changes the width; zero widths (not laid out yet) and height-only changes are skipped. The
 * GridLayoutRunnable posted beside it covers the first layout.
 */
public final class GridLayoutChangeListener implements View.OnLayoutChangeListener {
    public final RecyclerView recycler;
    public final int minWidthRes;
    public final int minColumns;
    public final int maxColumns;
    public final ValueTransform onColumnsChanged;

    public GridLayoutChangeListener(RecyclerView recycler, int minWidthRes, int minColumns, int maxColumns, ValueTransform onColumnsChanged) {
        this.recycler = recycler;
        this.minWidthRes = minWidthRes;
        this.minColumns = minColumns;
        this.maxColumns = maxColumns;
        this.onColumnsChanged = onColumnsChanged;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        if (width > 0 && width != oldRight - oldLeft) {
            UiHelper.updateGridColumns(this.recycler, this.minWidthRes, this.minColumns, this.maxColumns, this.onColumnsChanged, width);
        }
    }
}
