/*
 * Runnable base that runs execute and passes any Exception to the optional callback; with no
 * callback the exception is dropped. Errors and other non-Exception throwables still propagate out
 * of run.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
   public final TaskCompletionSource callback;

   public SafeRunnable() {
      this.callback = null;
   }

   @Override
   public final void run() {
      try {
         this.execute();
      } catch (Exception e) {
         TaskCompletionSource callback = this.callback;
         if (callback != null) {
            callback.report(e);
         }

      }

   }

   public SafeRunnable(TaskCompletionSource callback) {
      this.callback = callback;
   }

   public abstract void execute();
}
