/*
 * Runs a Callable and hands its outcome to a callback as a LottieResult, wrapping an interrupt or
 * execution failure in one instead; a cancelled task delivers nothing.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
   /**
    * Must be set before the task can finish, because done() calls it without a null check.
    */
   public ResultListener2 callback;

   public CallbackFutureTask(Callable callable) {
      super(callable);
   }

   @Override
   public final void done() {
      try {
         if(this.isCancelled()) {
            return;
         }

         try {
            this.callback.deliver((LottieResult)this.get());
         } catch (InterruptedException | ExecutionException e) {
            this.callback.deliver(new LottieResult(e));
            return;
         }
      } finally {
         // Cleared on every path, cancellation included.
         this.callback = null;
      }

   }
}
