package app.fenvarex.player.ui.media;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Focus listener of the browse screen's toolbar pills: a focused pill grows to 105% (back to 100%
 * on blur, over 150 ms, as the other browse screens' pills do) and is scrolled fully into view in
 * the pills scroller when the screen has one.
 */
public final class ToolbarPillFocusListener implements View.OnFocusChangeListener {
    public final MediaBrowseActivity activity;

    public ToolbarPillFocusListener(MediaBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.05f : 1f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        HorizontalScrollView scroller = this.activity.toolbarPillsScroller;
        if (!hasFocus || scroller == null || view.getParent() == null) {
            return;
        }
        // The pill's left edge in the scroller's content; a pill outside the scroller is left alone.
        int left = 0;
        View v = view;
        while (v != null && v != scroller) {
            left += v.getLeft();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            return;
        }
        int scrollX = scroller.getScrollX();
        int width = scroller.getWidth();
        if (left < scrollX) {
            scroller.smoothScrollTo(left, 0);
        } else if (left + view.getWidth() > scrollX + width) {
            scroller.smoothScrollTo(left + view.getWidth() - width, 0);
        }
    }
}
