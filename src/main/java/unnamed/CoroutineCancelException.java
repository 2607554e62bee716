/*
 * Cancellation exception that carries the coroutine Job it concerns; the field is transient, so
 * serialization drops the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelException extends CancellationException {
   public final transient kotlinx.coroutines.Job reason;

   public CoroutineCancelException(String message, kotlinx.coroutines.Job reason) {
      super(message);
      this.reason = reason;
   }
}
