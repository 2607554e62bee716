package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ErrorDispatchTask's kinds that nothing in the app creates; this file stays out of the build:
 * 9 and 12, the replies for a WorkContinuationAction (made only by the left-out
 * PlayerProfileClickHandler); 9 is made only by ErrorTargetCallbackRoles, 12 only by ResponseRouterRoles' kind 2.
 * 0 and 1, the Java player profile's reply and parse error (RecapViewUpdater, DispatchTransform),
 * made only by the left-out ApiResponseHandlerRoles.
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
      // Data branches such as this one pass the payload through uncast.
      case 0:
         ((RecapViewUpdater)listener).invoke(payload);
         break;
      // Parse branches prefix the exception message. A null message produces "Parse Error: null",
      // because string concatenation does not substitute a fallback.
      case 1:
         ((DispatchTransform)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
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
