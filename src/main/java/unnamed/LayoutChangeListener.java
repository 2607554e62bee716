package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.R;

/**
 * Re-applies a media row's left-mask clip on every layout, since the clip depends on the row's
 * size: from left_mask_width and one row height above and below (BaseHorizontalAdapter's rule).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;

    public LayoutChangeListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int h = recyclerView.getHeight();
        int safeH = h > 0 ? h : Integer.MAX_VALUE;
        int maskWidth = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.left_mask_width);
        recyclerView.setClipBounds(new Rect(maskWidth, -safeH, recyclerView.getWidth(), safeH * 2));
    }
}
