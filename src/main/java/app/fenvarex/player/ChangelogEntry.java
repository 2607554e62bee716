/*
 * Immutable value for one changelog release: a version string, a numeric version code, a date
 * string and the list of change lines. equals compares all four fields in order and stops at the
 * first that differs. hashCode folds the same four fields with 31 as the multiplier through shared
 * hash helpers. toString reports only the class name and identity hash, never the field contents.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.HashUtils;

public final class ChangelogEntry {
    private final String version;
    private final int versionCode;
    private final String date;
    private final List<String> items;

    public ChangelogEntry(String version, int versionCode, String date, List<String> items) {
        // Each getClass call is a null check: a null version, date or items throws
        // NullPointerException before any field is assigned, so every built entry holds non-null
        // references.
        version.getClass();
        date.getClass();
        items.getClass();
        this.version = version;
        this.versionCode = versionCode;
        this.date = date;
        this.items = items;
    }

    public final String getDate() {
        return this.date;
    }

    public final List<String> getItems() {
        return this.items;
    }

    public final String getVersion() {
        return this.version;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangelogEntry)) {
            return false;
        }
        ChangelogEntry other = (ChangelogEntry) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals; items are
        // compared by List.equals, so the same lines in a different order make the entries
        // unequal.
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The version hash is multiplied by 31 first and the helpers mix in versionCode and date;
        // the list hash is added last without another multiply.
        int versionHash = this.version.hashCode() * 31;
        int i = CommonUtils2.hashCombineInt(this.versionCode, versionHash, 31);
        int dateHash = HashUtils.combineString(this.date, i, 31);
        return dateHash + this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Two equal entries print different strings, because the identity hash is appended instead
        // of any field value.
        return new StringBuilder(ChangelogEntry.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
