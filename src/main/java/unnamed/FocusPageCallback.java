/*
 * Child-attach listener for a RecyclerView with two behaviours chosen by kind. Kind 0 points each
 * attached child's up-focus at the suggested tab, and any other kind checks that each attached
 * page fills both dimensions, logging an error otherwise. Detaching does nothing beyond a null
 * check in kind 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.fenvarex.player.R;

public final class FocusPageCallback implements RecyclerView.OnChildAttachStateChangeListener {
    public final byte kind;

    public FocusPageCallback(byte b) {
        this.kind = b;
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null view before the focus id is
                // set.
                view.getClass();
                view.setNextFocusUpId(R.id.tab_suggested);
                return;
            default:
                // Layout params must be RecyclerView.LayoutParams or the cast throws.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // -1 is MATCH_PARENT; a page with width -1 and height -2 (wrap_content) fails,
                // logs, and still stays attached.
                if (layoutParams.width != -1 || layoutParams.height != -1) {
                    Logger2.error("Pages must fill the whole ViewPager2 (use match_parent)");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                view.getClass();
                return;
            default:
                return;
        }
    }
}
