/*
 * Wraps a Handler: each obtainMessage overload takes a PooledMessage from a static pool shared by
 * all instances, or makes one when the pool is empty, and stores a fresh Message from the handler
 * in it; the other methods forward to the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePoolHandler {
   public static final ArrayList messagePool;
   public final Handler handler;

   static {
      // 50 is only the starting capacity, not a limit on the pool's size.
      messagePool = new ArrayList(50);
   }

   public MessagePoolHandler(Handler handler) {
      this.handler = handler;
   }

   // Reuses a pooled wrapper when one is available
   public static PooledMessage obtainPooled() {
      ArrayList pool = messagePool;
      PooledMessage pooled;
      // Taken from the list's end under its lock, which avoids shifting elements.
      synchronized(pool) {
         if(pool.isEmpty()) {
            pooled = new PooledMessage();
         } else {
            pooled = (PooledMessage)pool.remove(pool.size() - 1);
         }
      }

      return pooled;
   }

   public final PooledMessage obtainMessage(int what) {
      PooledMessage pooled = obtainPooled();
      pooled.message = this.handler.obtainMessage(what);
      return pooled;
   }

   public final PooledMessage obtainMessage(int what, int arg1, int arg2) {
      PooledMessage pooled = obtainPooled();
      pooled.message = this.handler.obtainMessage(what, arg1, arg2);
      return pooled;
   }

   public final PooledMessage obtainMessage(int what, Object obj) {
      PooledMessage pooled = obtainPooled();
      pooled.message = this.handler.obtainMessage(what, obj);
      return pooled;
   }

   public final void post(Runnable runnable) {
      this.handler.post(runnable);
   }

   public final void removeAllMessages() {
      // A null token removes every pending callback and message, whatever its what value.
      this.handler.removeCallbacksAndMessages((Object)null);
   }

   public final void removeMessages(int what) {
      boolean valid;
      if(what != 0) {
         valid = true;
      } else {
         valid = false;
      }

      // A what of 0 is rejected here before anything is removed.
      SportsUiUtils.checkArgumentOrFail(valid);
      this.handler.removeMessages(what);
   }

   public final void sendEmptyMessage(int what) {
      this.handler.sendEmptyMessage(what);
   }
}
