/*
 * A value key made of three strings, equal when all three match in order. Its hashCode mixes all
 * three, but toString shows only the class name and identity hash, not the keys.
 */
package unnamed;

public final class TripleKey {
  public final String firstKey;
  public final String secondKey;
  public final String thirdKey;

  public TripleKey(final String first, final String second, final String third) {
    this.firstKey = first;
    this.secondKey = second;
    this.thirdKey = third;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this != obj) {
      if (obj instanceof TripleKey other) {
        if (!this.firstKey.equals(other.firstKey)) {
          return false;
        }
        if (!this.secondKey.equals(other.secondKey)) {
          return false;
        }
        return this.thirdKey.equals(other.thirdKey);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The first key's hash is multiplied by 31 and passed, with the second key and 31, to
    // UrlJoiner.combineHash. The third key's hash is then added to that result.
    return this.thirdKey.hashCode()
        + UrlJoiner.combineHash(this.secondKey, this.firstKey.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    // The output is based on object identity, so two equal keys usually print differently.
    return new StringBuilder(TripleKey.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
  }
}
