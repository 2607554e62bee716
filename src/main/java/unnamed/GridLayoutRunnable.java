package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on a grid once, to set its column count after the first layout from the width it got
 * (UiHelper.updateGridColumns); the layout listener beside it covers later size changes.
 */
public final class GridLayoutRunnable implements Runnable {
    public final RecyclerView recycler;
    public final int minWidthRes;
    public final int minColumns;
    public final int maxColumns;
    public final ValueTransform onColumnsChanged;

    public GridLayoutRunnable(RecyclerView recycler, int minWidthRes, int minColumns, int maxColumns, ValueTransform onColumnsChanged) {
        this.recycler = recycler;
        this.minWidthRes = minWidthRes;
        this.minColumns = minColumns;
        this.maxColumns = maxColumns;
        this.onColumnsChanged = onColumnsChanged;
    }

    @Override
    public final void run() {
        UiHelper.updateGridColumns(this.recycler, this.minWidthRes, this.minColumns, this.maxColumns, this.onColumnsChanged, this.recycler.getWidth());
    }
}
