/*
 * Process-wide lifecycle owner that counts resumed activities and acts only when the count rises
 * to one. The first such rise moves the registry to ON_RESUME; every later rise cancels the
 * pending delayedPause task on handler instead. Because of this, handler must be set before a
 * second resume reaches the else branch.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AppLifecycleOwner implements LifecycleOwner {
    public Handler handler;
    public boolean isActivityStarted = true;
    public int resumedCount;
    public int startedCount;
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public boolean firstResume = true;
    public final TaskRunner delayedPause = new TaskRunner(this, (byte) 24);
    public final ProcessInitListener initializer = new ProcessInitListener(this);

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Only the step from zero to one counts; a second activity resuming while one is already
        // resumed (count 2) changes nothing here.
        if (i == 1) {
            if (this.firstResume) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.firstResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(this.delayedPause);
            }
        }
    }
}
