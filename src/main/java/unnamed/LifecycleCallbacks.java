/*
 * Application-wide activity callbacks that decrement AppLifecycleOwner's started and resumed
 * counters and drive its lifecycle registry. Before each activity is created, they register a
 * ResumeStartCallbacks on it, which does the matching increments and resume handling. The counters
 * are shared with that class, so each pause and stop here must pair with a resume and start there.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

public final class LifecycleCallbacks extends ActivityCallbacksAdapter {
   final AppLifecycleOwner owner;

   public LifecycleCallbacks(AppLifecycleOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Below API 29, the lifecycle library's report fragment on the activity gets the owner's
      // initializer as its process listener.
      if (Build.VERSION.SDK_INT < 29) {
         ((ReportFragment)activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")).setProcessListener(this.owner.initializer);
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      AppLifecycleOwner owner = this.owner;
      int resumed = owner.resumedCount - 1;
      owner.resumedCount = resumed;
      // Only the pause that brings resumed activities to zero posts delayedPause, and it runs 700
      // ms later rather than at once.
      if (resumed == 0) {
         Handler handler = owner.handler;
         handler.postDelayed(owner.delayedPause, 700L);
      }

   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
      activity.registerActivityLifecycleCallbacks(new ResumeStartCallbacks(this.owner));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      AppLifecycleOwner owner = this.owner;
      int started = owner.startedCount - 1;
      owner.startedCount = started;
      // ON_STOP is sent only when no activity remains started and firstResume is set;
      // isActivityStarted then lets the next first start send ON_START.
      if (started == 0 && owner.firstResume) {
         owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
         owner.isActivityStarted = true;
      }

   }
}
