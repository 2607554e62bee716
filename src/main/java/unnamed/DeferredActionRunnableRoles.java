/*
 * A runnable that dispatches on action. Actions 0 and 5 release a wake lock or Wi-Fi lock held in
 * a CacheFactory under that factory's monitor, and action 4 starts a thread that runs action 5.
 * Actions 6, 7 and every other value forward an id, a load error or a state value to each listener
 * of a YouTube player view. For the lock actions, the AtomicBoolean passed as extra gates the
 * release; if it reads false when the task runs, the lock stays held.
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

/**
 * DeferredActionRunnable's actions that nothing in the app creates; this file stays out of the
 * build: ExoPlayer's wake and Wi-Fi lock release (actions 0, 4, 5) and the YouTube player view's listener fan-out
 * (6, 7 and the default). DeferredActionRunnable keeps the search fields' keyboard actions (1 to 3).
 */
public final class DeferredActionRunnableRoles implements Runnable {
    public final byte action;
    public final Object target;
    public final Object extra;

    public DeferredActionRunnableRoles(Object target, Object extra, byte action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                CacheFactory cacheFactory = (CacheFactory) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.extra;
                CacheFactory cacheFactory2 = cacheFactory;
                // Holding the factory's monitor makes the flag check and the release a single step
                // with respect to other code that synchronizes on the same factory.
                synchronized (cacheFactory2) {
                    if (atomicBoolean.get()) {
                        // The lock field is cast to the lock type this action expects, and a null
                        // lock is skipped so nothing is released.
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) cacheFactory2.lock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 4: {
                WifiLockScheduler scheduler = (WifiLockScheduler) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.extra;
                CacheFactory cacheFactory3 = (CacheFactory) scheduler.lockHolder;
                // The release runs on a new named thread rather than this one. The flag is checked
                // here and again inside action 5, so a flag cleared in between skips the release.
                if (atomicBoolean2.get()) {
                    new Thread(new DeferredActionRunnableRoles(cacheFactory3, atomicBoolean2, (byte) 5), "ExoPlayer:WifiLockManager").start();
                }
                return;
            }
            case 5: {
                CacheFactory cacheFactory4 = (CacheFactory) this.target;
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.extra;
                CacheFactory cacheFactory5 = cacheFactory4;
                synchronized (cacheFactory5) {
                    if (atomicBoolean3.get()) {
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
                // Each listener gets the view's player instance along with the payload. Case 7 and
                // the default case repeat this loop with onError and onStateValue.
                YouTubePlayerView3 youTubePlayerView = playerHolder.playerView;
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
            // Every action other than 0, 4, 5, 6 and 7 lands here and treats extra as a
            // PlayerStateValue.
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
