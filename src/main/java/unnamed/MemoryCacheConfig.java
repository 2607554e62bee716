/*
 * Holds the inputs for sizing a memory cache and a bitmap pool: the activity manager, screen
 * metrics, screen counts and a memory fraction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryCacheConfig {
    /**
     * 4 screens below API level O and 1 from O onward.
     */
    public static final int DEFAULT_SCREENS_PER_POOL =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenDimensions screenDimensions;
    public float memoryCacheScreens = 2.0F;
    public float bitmapPoolScreens = DEFAULT_SCREENS_PER_POOL;
    public float memoryFraction = 0.33F;

    public MemoryCacheConfig(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
        // Low-RAM devices on O or later get zero pool screens, overriding that default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            bitmapPoolScreens = 0;
        }
    }
}
