/*
 * Cache key wrapping a non-null object, with equality and hash delegating to that object. The
 * digest is fed the object's string form encoded with DigestUpdatable.UTF8, so keys whose objects
 * print the same hash the same bytes.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements DigestUpdatable {
   public final Object object;

   public @Override
   final void updateDigest(MessageDigest digest) {
      digest.update(this.object.toString().getBytes(DigestUpdatable.UTF8));
   }

   public @Override
   final boolean equals(Object other) {
      if (other instanceof ObjectKey) {
         ObjectKey key = (ObjectKey) other;
         return this.object.equals(key.object);
      }

      return false;
   }

   public @Override
   final int hashCode() {
      return this.object.hashCode();
   }

   public @Override
   final String toString() {
      return "ObjectKey{object=" + this.object + "}";
   }

   public ObjectKey(Object object) {
      // Rejecting null here keeps equals, hashCode and updateDigest from ever meeting a null
      // object.
      com.bumptech.glide.util.Preconditions.checkNotNull(object, "Argument must not be null");
      this.object = object;
   }
}
