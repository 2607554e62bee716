/*
 * Value holder whose equality and hash cover all four fields, any of them possibly null, while its
 * text form ignores them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DateRange {
    private final Object year;
    private final String start;
    private final String end;
    private final Boolean current;

    public DateRange(Object year, String str, String str2, Boolean bool) {
        this.year = year;
        this.start = str;
        this.end = str2;
        this.current = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) obj;
        // Intrinsics.areEqual compares null-safely, so two ranges with null in the same field
        // still match.
        if (!Intrinsics.areEqual(this.year, dateRange.year) || !Intrinsics.areEqual(this.start, dateRange.start) || !Intrinsics.areEqual(this.end, dateRange.end) || !Intrinsics.areEqual(this.current, dateRange.current)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.year;
        // Each step multiplies the running hash by 31 before the next field is added, and a null
        // field adds 0.
        int hash1 = (obj == null ? 0 : obj.hashCode()) * 31;
        String str = this.start;
        int hash2 = (hash1 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.end;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.current;
        return hash3 + (bool != null ? bool.hashCode() : 0);
    }

    /**
     * Gives the canonical class name, '@' and the identity hash in hex, so two equal ranges
     * usually print differently.
     */
    public final String toString() {
        String canonicalName = DateRange.class.getCanonicalName();
        StringBuilder sb = new StringBuilder();
        if (canonicalName != null) {
            sb.append(canonicalName);
        }
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
