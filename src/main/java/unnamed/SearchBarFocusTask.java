/*
 * Posted action on a leanback SearchBar. Type 0 copies the text of k into the bar's search query.
 * Any other type requests focus on k from touch and sends it a synthetic tap.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.leanback.widget.SearchBar;

public final class SearchBarFocusTask implements Runnable {
    public final byte type;
    public final SearchBar searchBar;

    public SearchBarFocusTask(SearchBar searchBar, byte b) {
        this.type = b;
        this.searchBar = searchBar;
    }

    @Override
    public final void run() {
        byte b = this.type;
        SearchBar myBar = this.searchBar;
        switch (b) {
            case 0:
                myBar.setSearchQueryInternal(myBar.k.getText().toString());
                break;
            default:
                myBar.k.requestFocusFromTouch();
                // Action 0 is down and action 1 is up, both at x = width and y = height of k, so
                // the pair acts as one tap at its bottom-right corner.
                myBar.k.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, myBar.k.getWidth(), myBar.k.getHeight(), 0));
                myBar.k.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, myBar.k.getWidth(), myBar.k.getHeight(), 0));
                break;
        }
    }
}
