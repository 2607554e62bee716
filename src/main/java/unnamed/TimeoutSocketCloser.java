/*
 * okio timeout that closes its socket when the deadline passes, and builds a
 * SocketTimeoutException for timed-out operations.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;

public final class TimeoutSocketCloser extends AsyncTimeout {
   public final Socket socket;

   public TimeoutSocketCloser(Socket socket) {
      this.socket = socket;
   }

   @Override
   protected final void timedOut() {
      Socket socket = this.socket;

      try {
         socket.close();
      } catch (Exception e) {
         ErrorCheck.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
         return;
      } catch (AssertionError e) {
         // Only AssertionErrors that ErrorCheck.isKnownCloseError accepts are logged and
         // swallowed; others propagate.
         if (!ErrorCheck.isKnownCloseError(e)) {
            throw e;
         } else {
            ErrorCheck.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            return;
         }
      }
   }

   public final IOException newTimeoutException(IOException cause) {
      SocketTimeoutException timeout = new SocketTimeoutException("timeout");
      // The message is always timeout; a cause is attached only when one is given.
      if (cause != null) {
         timeout.initCause(cause);
      }

      return timeout;
   }
}
