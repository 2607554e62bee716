/*
 * Wraps a failure thrown by a TaskDispatcher, putting the dispatcher and coroutine context into
 * the message; getCause returns the stored throwable.
 */
package unnamed;

public final class DispatcherException extends Exception {
   public final Throwable cause;

   public DispatcherException(Throwable cause, TaskDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
      super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
