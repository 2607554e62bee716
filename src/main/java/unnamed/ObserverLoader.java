/*
 * Forwards a loader's outcome to its owning ViewModel2's events: results are posted as they
 * arrive, cancellation as Scope2.CANCELLED.
 */
package unnamed;

import android.os.Bundle;

public final class ObserverLoader extends LoaderBase {
   public final ViewModel2 owner;

   public ObserverLoader(ViewModel2 owner, int code, Bundle extras) {
      super(owner, code, extras);
      this.owner = owner;
   }

   @Override
   public final boolean onCancelled() {
      this.owner.events.post(Scope2.CANCELLED);
      // Returning true reports the cancellation as handled.
      return true;
   }

   @Override
   public final void onResult(Scope2 result) {
      this.owner.events.post(result);
      System.currentTimeMillis();
   }
}
