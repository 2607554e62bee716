package unnamed;

import android.widget.HorizontalScrollView;
import android.view.View;

/**
 * Posted on a horizontal scroll view after one of its children took focus, so the scroll runs
 * after the focus change. Kind 0 (the player's season chip bar) scrolls the bar so the chip stands
 * in its middle, as far as the bar can scroll.
 */
public final class ScrollToChildTask implements Runnable {
    public final HorizontalScrollView scrollView;
    public final View child;
    public final byte kind;

    public ScrollToChildTask(HorizontalScrollView scrollView, View child, byte kind) {
        this.scrollView = scrollView;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HorizontalScrollView scrollView = this.scrollView;
        View child = this.child;
        // The chip's left edge is read in the bar's own coordinates; the scroll view clamps the target.
        int target = child.getLeft() + child.getWidth() / 2 - scrollView.getWidth() / 2;
        scrollView.smoothScrollTo(target, 0);
    }
}
