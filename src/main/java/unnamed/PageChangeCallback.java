/*
 * The mode is fixed at construction. Mode 0 reacts to both state changes and index changes; any
 * other mode reacts only to index changes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

// mode 0 keeps the pager's current item in sync; other modes clear focus when a page is selected
public final class PageChangeCallback extends PlaybackListener4 {
    public final byte mode;
    public final ViewPager2 pager;

    public PageChangeCallback(ViewPager2 viewPager2, byte mode) {
        this.mode = mode;
        this.pager = viewPager2;
    }

    @Override
    public void onStateChanged(int state) {
        switch (mode) {
            case 0:
                // Only state 0 triggers the pager call; all other states pass through.
                if (state == 0) {
                    this.pager.d();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onIndexChanged(int position) {
        switch (mode) {
            case 0:
                // Writes the index and makes the follow-up call only when the index actually
                // changes, so repeated reports of the same page do nothing.
                if (this.pager.n != position) {
                    this.pager.n = position;
                    this.pager.D.u();
                }
                return;
            default:
                this.pager.clearFocus();
                // clearFocus can leave focus inside the pager; in that case focus is moved
                // explicitly with a second request.
                if (this.pager.hasFocus()) {
                    this.pager.t.requestFocus(2);
                }
                return;
        }
    }
}
