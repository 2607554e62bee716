/*
 * Holds one track's id, label, MIME type, codecs, language, default flag and role flags. The first
 * three must be non-null, and the others may be null. Equality compares all seven fields,
 * null-safely through Intrinsics.areEqual, and hashCode mixes the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackInfo2 {

  public final String id;

  public final String label;

  public final String mimeType;

  public final String codecs;

  public final String language;

  public final boolean isDefault;

  public final String roleFlags;

    public TrackInfo2(String id,
                      String label,
                      String mimeType,
                      String codecs,
                      String language,
                      boolean isDefault,
                      String roleFlags) {
    // Checks id, label and mimeType before any field is assigned. codecs, language and roleFlags
    // are accepted as null.
    CommonUtils2.requireNonNulls(id, label, mimeType);
    this.id = id;
    this.label = label;
    this.mimeType = mimeType;
    this.codecs = codecs;
    this.language = language;
    this.isDefault = isDefault;
    this.roleFlags = roleFlags;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TrackInfo2)) {
      return false;
    }
    TrackInfo2 other = (TrackInfo2) obj;

    return Intrinsics.areEqual(this.id, other.id)
    && Intrinsics.areEqual(this.label, other.label)
    && Intrinsics.areEqual(this.mimeType, other.mimeType)
    && Intrinsics.areEqual(this.codecs, other.codecs)
    && Intrinsics.areEqual(this.language, other.language)
    && isDefault == other.isDefault
    && Intrinsics.areEqual(this.roleFlags, other.roleFlags);
  }

  @Override
  public final int hashCode() {

    // id is hashed directly, relying on it being non-null. codecs, language and roleFlags each
    // contribute 0 when null.
    int result = id.hashCode() * 31;

    result = HashUtils.combine(label, result, 31);
    result = HashUtils.combine(mimeType, result, 31);
    result = (result + (codecs == null ? 0 : codecs.hashCode())) * 31;
    result = HashUtils.combineBoolean((result + (language == null ? 0 : language.hashCode())) * 31, 31, isDefault);
    return result + (roleFlags != null ? roleFlags.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Prints identity rather than field values, so two equal tracks print differently.
    return new StringBuilder(TrackInfo2.class.getName()).append('@')
        .append(Integer.toHexString(System.identityHashCode(this))).toString();
  }
}
