/*
 * Wraps a callback and an error value as a no-argument invoke that reports the error to that
 * callback. It always returns the UnitObject singleton once the callback has run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

/**
 * errorType selects how error is read and what the callback gets. A mismatched error makes the casts
 * throw ClassCastException.
 */
public final class ErrorCallbackRunnable implements PlayerDataSource {
   public final byte errorType;
   public final Function1 callback;
   public final Object error;

   public ErrorCallbackRunnable(Function1 callback, Object error, byte errorType) {
      this.errorType = errorType;
      this.callback = callback;
      this.error = error;
   }

   @Override
   public final Object invoke() {
      UnitObject unit = UnitObject.INSTANCE;
      // Codes 0, 3, 6 and 9, and any byte outside 0 to 11 including negatives, send "Parse Error:
      // " plus the exception message, so a null message gives "Parse Error: null". Codes 1, 4, 7
      // and 10 send the IOException message, or "Network Error" when it is null. Codes 5, 8 and 11
      // pass error through unchanged.
      switch(this.errorType) {
         case 0:
            this.callback.invoke("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
         case 1: {
            Function1 bookmarks = this.callback;
            String message = ((IOException)this.error).getMessage();
            bookmarks.invoke(message != null ? message : "Network Error");
            return unit;
         }
         // Code 2 also needs the callback itself to be a WatchlistActions. Any other callback type
         // throws ClassCastException before the error is delivered.
         case 2:
            ((WatchlistActions)this.callback).invoke(this.error);
            return unit;
         case 3:
            this.callback.invoke("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
         case 4:
         case 7: {
            Function1 store = this.callback;
            String message = ((IOException)this.error).getMessage();
            store.invoke(message != null ? message : "Network Error");
            return unit;
         }
         case 5:
         case 8:
            this.callback.invoke(this.error);
            return unit;
         case 6:
         case 9:
            this.callback.invoke("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
         case 10: {
            Function1 teams = this.callback;
            String message = ((IOException)this.error).getMessage();
            teams.invoke(message != null ? message : "Network Error");
            return unit;
         }
         case 11:
            this.callback.invoke(this.error);
            return unit;
         default:
            this.callback.invoke("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
      }
   }
}
