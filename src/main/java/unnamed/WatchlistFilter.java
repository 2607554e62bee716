/*
 * Runs one of two functions chosen by mode. Mode 0 finishes a watchlist sort: when its request id
 * still equals the activity's sort counter and the watchlist category is selected, it re-enables
 * EPG refresh and shows the empty watchlist. Any other mode is a predicate over WatchEntry values
 * that uses requestId as a timestamp cutoff.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ActiveMediaActivity;

import java.util.Iterator;
import java.util.List;

public final class WatchlistFilter implements ValueTransform {
   public final Object owner;
   /**
    * In mode 0 this is a sort request number compared with the activity's counter; in the other
    * modes it is a timestamp cutoff.
    */
   public final long requestId;
   public final byte mode;

   public WatchlistFilter(long requestId, Object obj, byte mode) {
      this.mode = mode;
      this.requestId = requestId;
      this.owner = obj;
   }

   public final Object invoke(Object value) {
      byte mode = this.mode;
      Object owner = this.owner;
      final long l = this.requestId;
      switch (mode) {
         default: {
            List entries = (List)owner;
            final WatchEntry entry = (WatchEntry)value;
            // Entries older than the cutoff pass at once; with a cutoff of 1000, a timestamp of
            // 999 returns true without scanning the list.
            if (entry.timestamp < l) {
               return true;
            }
            boolean matched = false;
            // Otherwise the entry passes only when some list entry has the same id, title and
            // channel; an empty list gives false.
            if (!entries.isEmpty()) {
               Iterator iterator = entries.iterator();
               WatchEntry other;
               do {
                  if (!iterator.hasNext()) {
                     return matched;
                  }
                  other = (WatchEntry)iterator.next();
               }
               while (!other.id.equals(entry.id) || !other.title.equals(entry.title) || !other.channel.equals(entry.channel));
               matched = true;
            }
            return matched;
         }
         case 0: {
            final ActiveMediaActivity activity = (ActiveMediaActivity)owner;
            String localResult = (String)value;
            int flags = ActiveMediaActivity.DEFAULT_FLAGS;
            long sortRequestCounter = activity.sortRequestCounter;
            // A result acts only when its id equals the activity's current counter; any other
            // result changes nothing.
            boolean z = l == sortRequestCounter;
            if (z) {
                if (Intrinsics.areEqual(activity.selectedCategoryId, "watchlist")) {
                    activity.suppressEpgRefresh = false;
                    activity.showEmptyWatchlist();
                }
            }
            return UnitObject.INSTANCE;
         }
      }
   }
}
