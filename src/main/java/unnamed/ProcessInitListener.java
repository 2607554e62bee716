package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

/**
 * AppLifecycleOwner's listener on the report fragment below API 29, where there are no post-start
 * and post-resume activity callbacks: a start counts as ResumeStartCallbacks counts it, a resume goes
 * to activityResumed, and creation does nothing.
 */
public final class ProcessInitListener implements ReportFragment.ActivityInitializationListener {
    public final AppLifecycleOwner owner;

    public ProcessInitListener(AppLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        AppLifecycleOwner owner = this.owner;
        int started = owner.startedCount + 1;
        owner.startedCount = started;
        if (started == 1 && owner.isActivityStarted) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            owner.isActivityStarted = false;
        }
    }

    @Override
    public void onResume() {
        this.owner.activityResumed();
    }
}
