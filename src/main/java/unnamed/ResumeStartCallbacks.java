/*
 * Per-activity callbacks that report resumes to AppLifecycleOwner and count started activities,
 * sending ON_START on the first start after a stop.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public final class ResumeStartCallbacks extends ActivityCallbacksAdapter {
   final AppLifecycleOwner owner;

   public ResumeStartCallbacks(AppLifecycleOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      this.owner.activityResumed();
   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      AppLifecycleOwner owner = this.owner;
      int started = owner.startedCount + 1;
      owner.startedCount = started;
      // Only the start that takes the count to 1 after a stop has set isActivityStarted sends
      // ON_START, so it is not dispatched twice.
      if (started == 1 && owner.isActivityStarted) {
         owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
         owner.isActivityStarted = false;
      }

   }
}
