/*
 * Runnable that scrolls a TvScrollView back to its origin and then moves focus to the first child
 * of the given content layout, if there is one; all three kinds run the same steps.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.ui.common.TvScrollView;

public final class ScrollToTopTask implements Runnable {
    public final byte kind;
    public final TvScrollView scrollView;
    public final LinearLayout content;

    /**
     * Arguments arrive in the order kind, content, scrollView, which differs from the field order.
     */
    public ScrollToTopTask(byte kind, LinearLayout content, TvScrollView scrollView) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.content = content;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ViewGroup content = this.content;
        View scrollView = this.scrollView;
        switch (kind) {
            case 0:
                scrollView.scrollTo(0, 0);
                View firstChild = content.getChildAt(0);
                // An empty layout returns null from getChildAt(0), in which case focus is left
                // where it was.
                if (firstChild != null) {
                    firstChild.requestFocus();
                }
                break;
            case 1:
                scrollView.scrollTo(0, 0);
                View topChild = content.getChildAt(0);
                if (topChild != null) {
                    topChild.requestFocus();
                }
                break;
            default:
                scrollView.scrollTo(0, 0);
                View headChild = content.getChildAt(0);
                if (headChild != null) {
                    headChild.requestFocus();
                }
                break;
        }
    }
}
