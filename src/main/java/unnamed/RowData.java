/*
 * Immutable row of an id and five strings, with equality and hashing over all six fields, while
 * toString gives only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowData {
    public final int id;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String note;
    public final String extra;

    public RowData(int id, String title, String subtitle, String detail, String note, String extra) {
        // note must be non-null. equals also calls title.equals and extra.equals, and hashCode
        // calls extra.hashCode directly, whereas subtitle and detail are compared and hashed
        // null-safely.
        note.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.note = note;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RowData) && this.id == ((RowData) obj).id && this.title.equals(((RowData) obj).title) && Intrinsics.areEqual(this.subtitle, ((RowData) obj).subtitle) && Intrinsics.areEqual(this.detail, ((RowData) obj).detail) && Intrinsics.areEqual(this.note, ((RowData) obj).note) && this.extra.equals(((RowData) obj).extra);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in order with a multiplier of 31, using HashUtils.mixString for title
        // and note and 0 for a null subtitle or detail.
        int iHashCode = HashUtils.mixString(this.title, Integer.hashCode(this.id) * 31, 31);
        String str = this.subtitle;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.detail;
        int iHashCode3 = HashUtils.mixString(this.note, (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
        return this.extra.hashCode() + iHashCode3;
    }

    @Override
    public final String toString() {
        return RowData.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
