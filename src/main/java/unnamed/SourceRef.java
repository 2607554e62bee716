/*
 * Pairs a playback request with a flag that chooses how dispatch hands it to a ViewHost, and
 * compares instances by request and flag.
 */
package unnamed;

public final class SourceRef {
   public final PlaybackRequest2 request;
   public final boolean preferCommand;

   public SourceRef(PlaybackRequest2 request, boolean preferCommand) {
      this.request = request;
      this.preferCommand = preferCommand;
   }

   /**
    * onEvent is used only when preferCommand is set and request is a DashSourceHolder. Every other
    * case, including a DashSourceHolder with preferCommand false, goes to onMessage.
    */
   public final void dispatch(ViewHost eventbus) {
      DashSourceHolder command;
      if (this.request instanceof DashSourceHolder) {
         command = (DashSourceHolder)this.request;
      } else {
         command = null;
      }

      if (this.preferCommand && command != null) {
         eventbus.onEvent(command);
      } else {
         eventbus.onMessage(this.request);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SourceRef) {
            SourceRef ref = (SourceRef)other;
            // request is dereferenced here and in hashCode, so it must be non-null.
            if (this.request.equals(ref.request) && this.preferCommand == ref.preferCommand) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Agrees with equals: the same request and flag give the same hash, and flipping only the
      // flag changes it.
      return this.request.hashCode() * 31 + Boolean.hashCode(this.preferCommand);
   }

   @Override
   public String toString() {
      // Identity-based, so it shows neither the request nor the flag.
      return SourceRef.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
