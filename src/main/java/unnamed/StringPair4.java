/*
 * Immutable pair of strings with value equality on both key and value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair4 {
   public final String key;
   public final String value;

   public StringPair4(String key, String value) {
      this.key = key;
      this.value = value;
   }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair4)) {
            return false;
        }
        StringPair4 stringPair4 = (StringPair4) obj;
        // key is compared null-safely, while value is compared with equals, so this pair's value
        // must be non-null.
        return Intrinsics.areEqual(this.key, stringPair4.key) && this.value.equals(stringPair4.value);
    }

    public final int hashCode() {
        // Computed as key hash times 31 plus value hash, so equal pairs hash alike.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    /**
     * Prints the class name and identity hash, not key or value.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringPair4.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

}
