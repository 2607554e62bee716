package unnamed;

import java.io.IOException;

/**
 * errorType selects both the callback type and how error is read. The two must match, or the casts
 * throw ClassCastException.
 */
public final class ErrorCallbackRunnable implements PlayerDataSource {
   public final byte errorType;
   public final ValueTransform callback;
   public final Object error;

   public ErrorCallbackRunnable(ValueTransform callback, Object error, byte errorType) {
      this.errorType = errorType;
      this.callback = callback;
      this.error = error;
   }

   /**
    * Always returns UnitObject.INSTANCE. Network cases fall back to "Network Error" when the
    * IOException has no message. Parse cases add a "Parse Error: " prefix even when the message is
    * null.
    */
   @Override
   public final Object invoke() {
      UnitObject unit = UnitObject.INSTANCE;
      switch(this.errorType) {
         case 0:
            ((ViewHandler)this.callback).onError("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
         case 1: {
            BookmarkLoadCallback bookmarks = (BookmarkLoadCallback)this.callback;
            String message = ((IOException)this.error).getMessage();
            bookmarks.onError(message != null ? message : "Network Error");
            return unit;
         }
         case 2:
            ((WatchlistActions)this.callback).invoke(this.error);
            return unit;
         case 3:
            ((BookmarkLoadCallback)this.callback).onError("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
         case 4:
         case 7: {
            ListStoreAlt store = (ListStoreAlt)this.callback;
            String message = ((IOException)this.error).getMessage();
            store.onError(message != null ? message : "Network Error");
            return unit;
         }
         case 5:
         case 8:
            ((ListStoreAlt)this.callback).onResult(this.error);
            return unit;
         case 6:
         case 9:
            ((ListStoreAlt)this.callback).onError("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
         case 10: {
            YourTeamsCallback teams = (YourTeamsCallback)this.callback;
            String message = ((IOException)this.error).getMessage();
            teams.onError(message != null ? message : "Network Error");
            return unit;
         }
         case 11:
            ((YourTeamsCallback)this.callback).onResult(this.error);
            return unit;
         // Any errorType of 12 or more, or a negative one, lands here.
         default:
            ((YourTeamsCallback)this.callback).onError("Parse Error: " + ((Exception)this.error).getMessage());
            return unit;
      }
   }
}
