/*
 * Pairs a review manager with a Handler on the main looper, so anything posted to it runs on the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ReviewManagerImpl reviewManager;

    public MainThreadPoster(ReviewManagerImpl reviewManager) {
        this.reviewManager = reviewManager;
    }
}
