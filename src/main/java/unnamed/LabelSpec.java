/*
 * Immutable label description holding an id, a name, a logo URL, an optional score and a highlight
 * flag, with value equality over all five fields; only the name is checked for null, and the other
 * references may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LabelSpec {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final Float score;
    public final boolean highlighted;

    public LabelSpec(String str, String str2, String str3, Float f, boolean z) {
        // getClass() throws NullPointerException for a null name, making name the one required
        // field.
        str2.getClass();
        this.id = str;
        this.name = str2;
        this.logoUrl = str3;
        this.score = f;
        this.highlighted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelSpec)) {
            return false;
        }
        LabelSpec other = (LabelSpec) obj;
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.logoUrl, other.logoUrl) || !Intrinsics.areEqual(this.score, other.score) || this.highlighted != other.highlighted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in steps: the id hash, or 0 when id is null, times 31 is passed with
        // name to UrlJoiner.combineHash, and then logo URL, score and highlighted are folded in,
        // each null adding 0.
        int c = UrlJoiner.combineHash(this.name, (this.id == null ? 0 : this.id.hashCode()) * 31, 31);
        String str = this.logoUrl;
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        Float f = this.score;
        return Boolean.hashCode(this.highlighted) + ((hashCode + (f != null ? f.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // toString shows only the class name and identity hash, never the field values, so two
        // equal specs print differently.
        return new StringBuilder(LabelSpec.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
