/*
 * Key implementation that wraps one non-null string and compares instances by its content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey implements Key {
   public final String value;

   public StringKey(String value) {
      // getClass() throws NullPointerException on a null value before the field is set.
      value.getClass();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof StringKey) {
            StringKey that = (StringKey)other;
            String value = this.value;
            String otherValue = that.value;
            if (Intrinsics.areEqual(value, otherValue)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Adding Boolean.hashCode(true) is a constant offset, so keys with equal strings still hash
      // equally.
      return this.value.hashCode() * 31 + Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringKey.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
