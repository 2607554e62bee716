/*
 * Key that equals another NamedKey with an equal name and hashes by name, so it matches by value
 * in hash maps. toString shows the class name and identity hash rather than the name, so two equal
 * keys print differently.
 */
package unnamed;

public final class NamedKey implements ValueKey {
   public final String name;

   public NamedKey(String name) {
      this.name = name;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NamedKey && this.name.equals(((NamedKey)other).name)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.name.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder(NamedKey.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
