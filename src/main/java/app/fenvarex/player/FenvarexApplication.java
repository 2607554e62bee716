package app.fenvarex.player;

import android.app.Activity;
import android.app.Application;

import androidx.work.Configuration;

import java.lang.ref.WeakReference;

import unnamed.AppActivityCallbacks;
import unnamed.AppPreferences;
import unnamed.TaskRunner;

/**
 * The manifest's Application. Code without a context at hand reaches the app through instance, and the resumed
 * activity through currentActivityRef, which AppActivityCallbacks keeps.
 */
public final class FenvarexApplication extends Application implements Configuration.Provider {
    public static FenvarexApplication instance;
    /** Points at an activity only while it is resumed. */
    public static WeakReference<Activity> currentActivityRef;

    public static FenvarexApplication getInstance() {
        return instance;
    }

    public static Activity getCurrentActivity() {
        WeakReference<Activity> ref = currentActivityRef;
        return ref != null ? ref.get() : null;
    }

    /** WorkManager's configuration, read when it is first used and the manifest's initializer has not run. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashReporter.INSTANCE.initialize();
        // AppActivityCallbacks and the start-up work read the preferences (both wrappers of the file), so they are opened first.
        AppPreferences.init(this);
        AppPrefs.INSTANCE.init(this);
        registerActivityLifecycleCallbacks(new AppActivityCallbacks(this, (byte) 1));
        // Start-up work: cache auto-clear, heartbeat, reminder notification channel.
        new TaskRunner(this, (byte) 10).run();
    }
}
