/*
 * Value holder for a search hit with name, label, count and value. Equality and hashing cover all
 * four fields, nulls included; toString shows identity only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final int count;
    public final String label;
    public final String name;
    public final String value;

    /**
     * Argument order is name, label, count, value, so count comes third, not last.
     */
    public SearchResult(String str, String str2, int i, String str3) {
        this.name = str;
        this.label = str2;
        this.count = i;
        this.value = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        return Intrinsics.areEqual(this.name, searchResult.name) && Intrinsics.areEqual(this.label, searchResult.label) && this.count == searchResult.count && Intrinsics.areEqual(this.value, searchResult.value);
    }

    public final int hashCode() {
        String str = this.name;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        // count is mixed in through CommonUtils2.hashCombineInt between label and value, which
        // keeps the 31-based order name, label, count, value.
        int hashCombineInt = CommonUtils2.hashCombineInt(this.count, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.value;
        return hashCombineInt + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        return SearchResult.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
