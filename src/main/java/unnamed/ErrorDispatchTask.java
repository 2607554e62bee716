/*
 * Holds one listener call until invoke() runs, then returns Unit. Every branch follows one of
 * three patterns: an IOException payload's message is sent as a String, with "Network Error" when
 * the message is null; the payload is sent unchanged; or an Exception payload's message is sent
 * after "Parse Error: ". Kinds 2, 5, 8, 11, 14, 17, 20, 23 and 26 use the first pattern, 3, 6, 15,
 * 18, 21, 24 and 27 the second, and 4, 7, 10, 13, 16, 19, 22, 25 and 28 the third.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Selects one of thirty listener calls by kind. Listener and payload are cast per branch, so kind
 * must match the types passed to the constructor or a ClassCastException is thrown.
 * Kinds 9 and 12 (a WorkContinuationAction's reply), which nothing creates, are in the left-out ErrorDispatchTaskRoles,
 * as are 0 and 1 (the Java player profile's reply, made only by the left-out ApiResponseHandlerRoles).
 */
public final class ErrorDispatchTask implements Function0 {
   /**
    * Any value without its own case, for example 9, 12 or 29, reaches the default branch.
    */
   public final byte kind;
   /**
    * Its runtime type must be the one its kind's branch casts to: SwitchFunction for 2, 4, 20 and
    * 22, SearchUiUpdater for 26 and 28, SearchResultCallback for 27, SearchActionHandler for the
    * default, and Function1 otherwise.
    */
   public final Function1 listener;
   /**
    * An IOException for network kinds, an Exception for parse kinds, and any object for
    * pass-through kinds.
    */
   public final Object payload;

   public ErrorDispatchTask(Function1 listener, Object payload, byte kind) {
      this.kind = kind;
      this.listener = listener;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Returned whichever branch runs, since Function0 must yield a value.
      UnitObject unit = UnitObject.INSTANCE;
      Object payload = this.payload;
      Object listener = this.listener;
      // Holds the payload cast to IOException in the network branches; that cast throws
      // ClassCastException before the listener is called if the payload has another type.
      IOException succ;
      switch(kind) {
      case 2:
         listener = (SwitchFunction)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         // A message-less exception, such as new IOException(), is reported as "Network Error".
         if(payload == null) {
            payload = "Network Error";
         }

         ((SwitchFunction)listener).invoke((String)payload);
         break;
      // Passed without cast or conversion, so a null payload reaches the listener as null.
      case 3:
         ((Function1)listener).invoke(payload);
         break;
      // With a message of "bad token" the listener gets "Parse Error: bad token"; a null message
      // yields "Parse Error: null" through string concatenation.
      case 4:
         ((SwitchFunction)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 5:
         listener = (Function1)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((Function1)listener).invoke((String)payload);
         break;
      case 6:
         ((Function1)listener).invoke(payload);
         break;
      case 7:
         ((Function1)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 8:
         listener = (Function1)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((Function1)listener).invoke((String)payload);
         break;
      case 10:
         ((Function1)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 11:
         listener = (Function1)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((Function1)listener).invoke((String)payload);
         break;
      case 13:
         ((Function1)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 14:
         listener = (Function1)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((Function1)listener).invoke((String)payload);
         break;
      case 15:
         ((Function1)listener).invoke(payload);
         break;
      case 16:
         ((Function1)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 17:
         listener = (Function1)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((Function1)listener).invoke((String)payload);
         break;
      case 18:
         ((Function1)listener).invoke(payload);
         break;
      case 19:
         ((Function1)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 20:
         listener = (SwitchFunction)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((SwitchFunction)listener).invoke((String)payload);
         break;
      case 21:
         ((Function1)listener).invoke(payload);
         break;
      case 22:
         ((SwitchFunction)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 23:
         listener = (Function1)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((Function1)listener).invoke((String)payload);
         break;
      case 24:
         ((Function1)listener).invoke(payload);
         break;
      case 25:
         ((Function1)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      case 26:
         listener = (SearchUiUpdater)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((SearchUiUpdater)listener).invoke((String)payload);
         break;
      case 27:
         ((SearchResultCallback)listener).invoke(payload);
         break;
      case 28:
         ((SearchUiUpdater)listener).invoke("Parse Error: " + ((Exception)payload).getMessage());
         break;
      // Catches every kind not listed above, including 0, 1, 9 and 12, and treats it as a network
      // error for a SearchActionHandler; any other payload type fails the IOException cast.
      default:
         listener = (SearchActionHandler)listener;
         succ = (IOException)payload;
         payload = succ.getMessage();
         if(payload == null) {
            payload = "Network Error";
         }

         ((SearchActionHandler)listener).invoke((String)payload);
      }

      return unit;
   }
}
