package unnamed;

public final class AppCompatTracer implements ContextReadyListener {
   public final AppContext owner;

   public AppCompatTracer(AppContext owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // The saved "androidx:appcompat" entry is consumed only between the delegate's onStart and
      // onStop.
      AppContext context = this.owner;
      DelegateBase delegate = context.getDelegate();
      delegate.onStart();
      EventLogger registry = (EventLogger)context.savedState.registry;
      registry.consume("androidx:appcompat");
      delegate.onStop();
   }
}
