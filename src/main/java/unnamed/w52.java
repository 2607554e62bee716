package unnamed;

public final class w52 {
   public k52 a;
   public p52 b;

   // Lowers the state to the event's target while the observer runs, then settles on the target
   public final void a(u52 provider, j52 event) {
      k52 lifecycleState = event.a();
      k52 lifecycleState2 = this.a;
      // While the observer runs, the state is the lower of the current one and the event's.
      if (lifecycleState.compareTo(lifecycleState2) < 0) {
         lifecycleState2 = lifecycleState;
      }

      this.a = lifecycleState2;
      this.b.k(provider, event);
      this.a = lifecycleState;
   }
}
