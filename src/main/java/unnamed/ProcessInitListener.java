package unnamed;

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
        new ResumeStartCallbacks(owner).onActivityPostStarted(null);
    }

    @Override
    public void onResume() {
        this.owner.activityResumed();
    }
}
