/*
 * Immutable value holding an id, a required title, an optional subtitle and summary, and a list of
 * entries. equals and hashCode cover all five fields, while toString gives only the class name and
 * identity hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TitledEntries {
    public final int id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final List entries;

    public TitledEntries(int id, String title, String subtitle, String summary, List entries) {
        // A null title fails here with a NullPointerException from getClass.
        title.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TitledEntries)) {
            TitledEntries titledEntries = (TitledEntries) obj;
            // entries is compared and hashed through its own methods, so it must be non-null for
            // equals and hashCode. A null subtitle or summary matches another null and hashes as
            // 0.
            return this.id == titledEntries.id && Intrinsics.areEqual(this.title, titledEntries.title) && Intrinsics.areEqual(this.subtitle, titledEntries.subtitle) && Intrinsics.areEqual(this.summary, titledEntries.summary) && this.entries.equals(titledEntries.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = UrlJoiner.combineHash(this.title, Integer.hashCode(this.id) * 31, 31);
        String str = this.subtitle;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.summary;
        return this.entries.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TitledEntries.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
