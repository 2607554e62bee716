package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelException extends CancellationException {
   /**
    * Transient, so the reason is dropped if the exception is serialized.
    */
   public final transient Deferred2 reason;

   public CoroutineCancelException(String message, CancellingJob reason) {
      super(message);
      this.reason = reason;
   }
}
