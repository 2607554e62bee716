package unnamed;

public final class w52 {
   public androidx.lifecycle.Lifecycle.State a;
   public androidx.lifecycle.LifecycleEventObserver b;

   // Lowers the state to the event's target while the observer runs, then settles on the target
   public final void a(androidx.lifecycle.LifecycleOwner provider, androidx.lifecycle.Lifecycle.Event event) {
      androidx.lifecycle.Lifecycle.State lifecycleState = event.getTargetState();
      androidx.lifecycle.Lifecycle.State lifecycleState2 = this.a;
      // While the observer runs, the state is the lower of the current one and the event's.
      if (lifecycleState.compareTo(lifecycleState2) < 0) {
         lifecycleState2 = lifecycleState;
      }

      this.a = lifecycleState2;
      this.b.onStateChanged(provider, event);
      this.a = lifecycleState;
   }
}
