package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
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
            this.callback.deliver((Result4)this.get());
         } catch (InterruptedException | ExecutionException e) {
            this.callback.deliver(new Result4(e));
            return;
         }
      } finally {
         // Cleared on every path, so the callback is delivered to at most once and is not retained
         // afterwards.
         this.callback = null;
      }

   }
}
