/*
 * A Runnable that focuses an EditText and asks the given activity's InputMethodManager to show the
 * soft keyboard for it. Action 1 expects a WatchedMoviesActivity, 2 a WatchedTvActivity and 3 a
 * WatchlistGridActivity as extra, with target always the EditText. Wrong types throw
 * ClassCastException, and any other action value does nothing.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredActionRunnable implements Runnable {
    public final byte action;
    public final Object target;
    public final Object extra;

    public DeferredActionRunnable(Object target, Object extra, byte action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        byte b = this.action;
        // Stays null unless the system service really is an InputMethodManager, so the null checks
        // below skip the show call in that case.
        Object requireService = null;
        switch (b) {
            case 1: {
                EditText editText = (EditText) this.target;
                WatchedMoviesActivity watchedMoviesActivity = (WatchedMoviesActivity) this.extra;
                int staticFlag = WatchedMoviesActivity.initialIndex;
                // The field needs focus before the keyboard is requested for it.
                editText.requestFocus();
                Object systemService2 = watchedMoviesActivity.getSystemService("input_method");
                if (systemService2 instanceof InputMethodManager) {
                    requireService = systemService2;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) requireService;
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may
                    // decline.
                    inputMethodManager.showSoftInput(editText, 1);
                }
                return;
            }
            case 2: {
                EditText editText2 = (EditText) this.target;
                WatchedTvActivity watchedTvActivity = (WatchedTvActivity) this.extra;
                int staticFlag = WatchedTvActivity.DEFAULT_INDEX;
                // Same steps as action 1, with the WatchedTvActivity supplying the service.
                editText2.requestFocus();
                Object systemService3 = watchedTvActivity.getSystemService("input_method");
                if (systemService3 instanceof InputMethodManager) {
                    requireService = systemService3;
                }
                InputMethodManager inputMethodManager2 = (InputMethodManager) requireService;
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(editText2, 1);
                }
                return;
            }
            case 3: {
                EditText editText3 = (EditText) this.target;
                WatchlistGridActivity watchlistGridActivity = (WatchlistGridActivity) this.extra;
                List itemCache = WatchlistGridActivity.itemCache;
                // Same steps as action 1, with the WatchlistGridActivity supplying the service.
                editText3.requestFocus();
                Object systemService4 = watchlistGridActivity.getSystemService("input_method");
                if (systemService4 instanceof InputMethodManager) {
                    requireService = systemService4;
                }
                InputMethodManager inputMethodManager3 = (InputMethodManager) requireService;
                if (inputMethodManager3 != null) {
                    inputMethodManager3.showSoftInput(editText3, 1);
                }
                return;
            }
        }
    }
}
