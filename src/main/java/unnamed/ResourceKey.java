/*
 * Value key over a required primary ItemKey and an optional secondary StringPair6: equality and
 * hash use only these two, so cachedValue never affects key identity, and toString prints the
 * identity hash rather than the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ResourceKey {
   public Pair cachedValue;
   public final ItemKey primary;
   public final StringPair6 secondary;

   public ResourceKey(ItemKey primary, StringPair6 secondary) {
      // getClass throws NullPointerException on a null primary.
      primary.getClass();
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ResourceKey)) {
         return false;
      } else {
         ResourceKey key = (ResourceKey)other;
         if(!Intrinsics.areEqual(this.primary, key.primary)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.secondary, key.secondary)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int primaryHash = this.primary.hashCode();
      StringPair6 secondary = this.secondary;
      int secondaryHash;
      // A null secondary counts as 0, so a key with primary hash 5 and no secondary hashes to 155.
      if(secondary == null) {
         secondaryHash = 0;
      } else {
         secondaryHash = secondary.hashCode();
      }

      return primaryHash * 31 + secondaryHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ResourceKey.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
