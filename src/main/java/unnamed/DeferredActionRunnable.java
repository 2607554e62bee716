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

/**
 * Deferred work chosen by action. The types of target and extra differ per action and must match
 * the casts in each case.
 */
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
        Object requireService = null;
        switch (b) {
            case 0: {
                CacheFactory cacheFactory = (CacheFactory) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.extra;
                CacheFactory cacheFactory2 = cacheFactory;
                // The flag is read inside the holder's monitor, so the wake lock is released only
                // if release is still wanted at that moment.
                synchronized (cacheFactory2) {
                    if (atomicBoolean.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) cacheFactory2.lock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 1: {
                EditText editText = (EditText) this.target;
                WatchedMoviesActivity watchedMoviesActivity = (WatchedMoviesActivity) this.extra;
                int staticFlag = WatchedMoviesActivity.staticFlag;
                // Focus comes first because the soft keyboard is shown for the focused view. Flag
                // 1 is SHOW_IMPLICIT.
                editText.requestFocus();
                Object systemService2 = watchedMoviesActivity.getSystemService("input_method");
                // A service of another type, or none, leaves the manager null, and no keyboard is
                // shown.
                if (systemService2 instanceof InputMethodManager) {
                    requireService = systemService2;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) requireService;
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 1);
                }
                return;
            }
            case 2: {
                EditText editText2 = (EditText) this.target;
                WatchedTvActivity watchedTvActivity = (WatchedTvActivity) this.extra;
                int staticFlag = WatchedTvActivity.staticFlag;
                // Same sequence as action 1, for the TV activity.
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
                // Same sequence as action 1, for the watchlist grid.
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
            case 4: {
                WifiLockScheduler scheduler = (WifiLockScheduler) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.extra;
                CacheFactory cacheFactory3 = (CacheFactory) scheduler.lockHolder;
                // Release happens on a separate named thread only when the flag is set. That
                // thread checks the flag again under the lock, so a flag cleared in between skips
                // the release.
                if (atomicBoolean2.get()) {
                    new Thread(new DeferredActionRunnable(cacheFactory3, atomicBoolean2, (byte) 5), "ExoPlayer:WifiLockManager").start();
                }
                return;
            }
            case 5: {
                CacheFactory cacheFactory4 = (CacheFactory) this.target;
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.extra;
                CacheFactory cacheFactory5 = cacheFactory4;
                synchronized (cacheFactory5) {
                    if (atomicBoolean3.get()) {
                        // The holder's lock field is a WifiLock here and a WakeLock in action 0,
                        // so the holder passed must match the action.
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) cacheFactory5.lock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;
            }
            case 6: {
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                String str = (String) this.extra;
                YouTubePlayerView3 youTubePlayerView = playerHolder.playerView;
                // Actions 6, 7 and the default case each forward one event to every registered
                // listener together with the view's player instance.
                Iterator iterator = youTubePlayerView.getListeners().iterator();
                while (iterator.hasNext()) {
                    ((PlayerListener) iterator.next()).onIdReceived(youTubePlayerView.getInstance(), str);
                }
                return;
            }
            case 7: {
                PlayerHolder playerHolder2 = (PlayerHolder) this.target;
                LoadError loadError = (LoadError) this.extra;
                YouTubePlayerView3 youTubePlayerView2 = playerHolder2.playerView;
                Iterator iterator2 = youTubePlayerView2.getListeners().iterator();
                while (iterator2.hasNext()) {
                    ((PlayerListener) iterator2.next()).onError(youTubePlayerView2.getInstance(), loadError);
                }
                return;
            }
            // Every action byte not listed above lands here and casts extra as a PlayerStateValue.
            default: {
                PlayerHolder playerHolder3 = (PlayerHolder) this.target;
                PlayerStateValue stateValue = (PlayerStateValue) this.extra;
                YouTubePlayerView3 youTubePlayerView3 = playerHolder3.playerView;
                Iterator iterator3 = youTubePlayerView3.getListeners().iterator();
                while (iterator3.hasNext()) {
                    ((PlayerListener) iterator3.next()).onStateValue(youTubePlayerView3.getInstance(), stateValue);
                }
                return;
            }
        }
    }
}
