package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.R;

/**
 * Re-applies a row's left-mask clip on every layout, since the clip depends on the row's size.
 * A club card section's row takes ClubCardSection.applyClipBounds; a media row clips from
 * left_mask_width and one row height above and below (BaseHorizontalAdapter's rule).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ClubCardSection section;
    public final RecyclerView recyclerView;

    public LayoutChangeListener(ClubCardSection section, RecyclerView recyclerView) {
        this.section = section;
        this.recyclerView = recyclerView;
    }

    public LayoutChangeListener(RecyclerView recyclerView) {
        this(null, recyclerView);
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (section != null) {
            ClubCardSection.applyClipBounds(recyclerView);
            return;
        }
        int h = recyclerView.getHeight();
        int safeH = h > 0 ? h : Integer.MAX_VALUE;
        int maskWidth = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.left_mask_width);
        recyclerView.setClipBounds(new Rect(maskWidth, -safeH, recyclerView.getWidth(), safeH * 2));
    }
}
