/*
 * KeyLike wrapper whose equality and hash come from the wrapped Callback4, so two wrappers around
 * equal callbacks match as keys.
 */
package unnamed;

public final class WrappedKey implements KeyLike {
   public final Callback4 inner;

   public WrappedKey(Callback4 inner) {
      // inner must not be null, because equals and hashCode call methods on it.
      this.inner = inner;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof WrappedKey) {
            WrappedKey other = (WrappedKey)o;
            if (this.inner.equals(other.inner)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.inner.hashCode();
   }

   @Override
   public final String toString() {
      // Prints identity only, so equal wrappers print differently.
      return new StringBuilder(WrappedKey.class.getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this))).toString();
   }
}
