/*
 * Value holder of four fields whose equality covers all four; toString reports the class name and
 * identity hash, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TeamRecord {
    public final String slug;
    public final String label;
    public final float weight;
    public final String colorHex;

    public TeamRecord(String slug, String label, float weight, String colorHex) {
        this.slug = slug;
        this.label = label;
        this.weight = weight;
        this.colorHex = colorHex;
    }

    @Override
    public final String toString() {
        return TeamRecord.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // slug and colorHex are dereferenced directly, so hashCode throws NullPointerException
        // when either of them is null.
        int h = this.slug.hashCode();
        int combined = UrlJoiner.combineHash(this.label, h * 31, 31);
        int weightHash = Float.hashCode(this.weight);
        return this.colorHex.hashCode() + ((combined + weightHash) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamRecord)) {
            return false;
        }
        TeamRecord teamRecord = (TeamRecord) other;
        // Float.compare treats two NaN weights as equal and 0.0 and -0.0 as different;
        // colorHex.equals throws if this record's colorHex is null.
        return Intrinsics.areEqual(this.slug, teamRecord.slug) && Intrinsics.areEqual(this.label, teamRecord.label) && Float.compare(this.weight, teamRecord.weight) == 0 && this.colorHex.equals(teamRecord.colorHex);
    }
}
