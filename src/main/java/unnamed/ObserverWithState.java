package unnamed;

public final class ObserverWithState {
   public androidx.lifecycle.Lifecycle.State state;
   public androidx.lifecycle.LifecycleEventObserver lifecycleObserver;

   // Lowers the state to the event's target while the observer runs, then settles on the target
   public final void dispatchEvent(androidx.lifecycle.LifecycleOwner provider, androidx.lifecycle.Lifecycle.Event event) {
      androidx.lifecycle.Lifecycle.State lifecycleState = event.getTargetState();
      androidx.lifecycle.Lifecycle.State lifecycleState2 = this.state;
      // While the observer runs, the state is the lower of the current one and the event's.
      if (lifecycleState.compareTo(lifecycleState2) < 0) {
         lifecycleState2 = lifecycleState;
      }

      this.state = lifecycleState2;
      this.lifecycleObserver.onStateChanged(provider, event);
      this.state = lifecycleState;
   }
}
