/*
 * Runnable that delivers one int argument to a target object. A tag byte picks the action:
 * notifying an AppUtil of a state change, scrolling a recycler view, playing a search bar sound,
 * or binding a click on an ApiClient.
 */
package unnamed;

import androidx.leanback.widget.SearchBar;
import androidx.recyclerview.widget.RecyclerView;

public final class DispatchRunnable4 implements Runnable {
    public final byte tag;
    public final int arg;
    public final Object target;

    /**
     * Sets tag 3, so run casts the target to RecyclerView and smooth-scrolls to arg.
     */
    public DispatchRunnable4(int i, DispatchTarget dispatchTarget) {
        this.tag = 3;
        this.arg = i;
        this.target = dispatchTarget;
    }

    public DispatchRunnable4(Object obj, int i, byte b) {
        this.tag = b;
        this.target = obj;
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                // The holder's value may be null, in which case the state change is skipped.
                AppUtil appUtil = (AppUtil) ((MultiRoleHandler) this.target).value;
                if (appUtil != null) {
                    appUtil.onStateChanged(this.arg);
                    return;
                }
                return;
            case 1:
                ((ScrollHolder) this.target).recyclerView.t0(this.arg);
                return;
            case 2:
                SearchBar searchBar = (SearchBar) this.target;
                // The id looked up by arg is passed to play with both volumes at 1.0, priority 1,
                // loop 0 and rate 1.0.
                int soundId = searchBar.E.get(this.arg);
                searchBar.D.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                return;
            case 3:
                ((RecyclerView) this.target).smoothScrollToPosition(this.arg);
                return;
            // Any tag outside 0 to 3 treats the target as an ApiClient.
            default:
                ((ApiClient) this.target).bindClickOrDisable(this.arg);
                return;
        }
    }
}
