/*
 * Result holding a non-null string key and a flag. Equality compares both fields, hashing mixes
 * both, and toString gives only class and identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringFlagKey extends ApiResult {

  public final String key;
  public final boolean enabled;

  public StringFlagKey(String key, boolean enabled) {
    // getClass on the key makes a null key throw NullPointerException at construction.
    key.getClass();
    this.key = key;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof StringFlagKey) {
        StringFlagKey keyVar = (StringFlagKey) obj;
        if (!Intrinsics.areEqual(this.key, keyVar.key) || this.enabled != keyVar.enabled) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The key's hash is multiplied by 961 (31 squared), combined through UrlJoiner.combineBoolean
    // with 31 and false, and then the flag's Boolean hash is added.
    return Boolean.hashCode(this.enabled)
        + UrlJoiner.combineBoolean(this.key.hashCode() * 961, 31, false);
  }

  @Override
  public final String toString() {
    return StringFlagKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
  }
}
