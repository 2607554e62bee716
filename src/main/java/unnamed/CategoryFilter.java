/*
 * Value type for one category choice: key, name, display title, an optional subtitle and a sort
 * order. Equality and hashing cover all five fields, while toString shows only identity. The
 * subtitle is handled null-safely in both equals and hashCode; hashCode calls key.hashCode()
 * directly, so key must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter {
    /**
     * Shared "All" entry with order 0, empty key and name, and no subtitle.
     */
    public static final CategoryFilter ALL = new CategoryFilter(0, "", "", "All", null);
    public final String key;
    public final String name;
    public final int order;
    public final String title;
    public final String subtitle;

    public CategoryFilter(int order, String key, String name, String title, String subtitle) {
        CommonUtils2.requireNonNulls(key, name, title);
        this.key = key;
        this.name = name;
        this.title = title;
        this.order = order;
        this.subtitle = subtitle;
    }

    /**
     * Compares key, name, title, order and subtitle, null-safely for the object fields, so any two
     * filters with equal values match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilter)) {
            return false;
        }
        CategoryFilter other = (CategoryFilter) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.order != other.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds key, then name, then title through the helpers with multiplier 31, then folds in
        // order. The subtitle hash is added last, with 0 when it is null, so equal filters get
        // equal hashes.
        int c = UrlJoiner.combineHash(this.title, UrlJoiner.combineHash(this.name, this.key.hashCode() * 31, 31), 31);
        int combined = CommonUtils2.hashCombineInt(this.order, c, 31);
        String subtitle = this.subtitle;
        return combined + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the class name and identity hash only, not the field values.
        return new StringBuilder(CategoryFilter.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
