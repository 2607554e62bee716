package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ErrorDispatchTask's kinds that nothing in the app creates, moved here unchanged; this file stays out of the build
 * (sportsB, session 8): 9 and 12, the replies for a WorkContinuationAction (made only by the left-out
 * PlayerProfileClickHandler); 9 is made only by ErrorTargetCallbackRoles, 12 only by ResponseRouterRoles' kind 2.
 */
public final class ErrorDispatchTaskRoles implements Function0 {
   public final byte kind;
   public final Function1 listener;
   public final Object payload;

   public ErrorDispatchTaskRoles(Function1 listener, Object payload, byte kind) {
      this.kind = kind;
      this.listener = listener;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      Object payload = this.payload;
      Object listener = this.listener;
      switch(kind) {
      // Kinds 9 and 12 both pass data unchanged to the same listener type.
      case 9:
         ((WorkContinuationAction)listener).invoke(payload);
         break;
      case 12:
         ((WorkContinuationAction)listener).invoke(payload);
         break;
      }

      return unit;
   }
}
