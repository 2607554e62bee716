/*
 * Key identified by its non-null name: keys with the same name are equal, and toString prints the
 * class name and identity hash rather than the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class NamedKey2 implements Key2 {

  public final String name;

  public NamedKey2(String name) {
    this.name = Objects.requireNonNull(name);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof NamedKey2) {
      NamedKey2 other = (NamedKey2) o;
      return Intrinsics.areEqual(name, other.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Adds Boolean.hashCode(true), which is 1231, to the scaled name hash; for "a" that gives 97 *
    // 31 + 1231 = 4238.
    return name.hashCode() * 31 + Boolean.hashCode(true);
  }

  @Override
  public String toString() {
    String str = NamedKey2.class.getName();
    String hash = Integer.toHexString(System.identityHashCode(this));
    StringBuilder builder = new StringBuilder(str);
    builder.append('@').append(hash);
    return builder.toString();
  }
}
