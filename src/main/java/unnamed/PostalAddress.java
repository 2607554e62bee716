/*
 * Immutable value of five nullable strings: full name, address, name, city and country. equals
 * compares all five with null-aware equality, and hashCode combines them in the same order, so
 * equal values hash alike. toString prints the class name and identity hash instead of the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostalAddress {
    private final String address;
    private final String city;
    private final String country;
    private final String fullName;
    private final String name;

    public PostalAddress() {
        // 31 sets the low five bits, so the masked constructor turns all five arguments into null.
        this(null, null, null, null, null, 31, null);
    }

    public PostalAddress(String str, String str2, String str3, String str4, String str5) {
        this.fullName = str;
        this.address = str2;
        this.name = str3;
        this.city = str4;
        this.country = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostalAddress)) {
            return false;
        }
        PostalAddress postalAddress = (PostalAddress) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null addresses are equal.
        if (!Intrinsics.areEqual(this.fullName, postalAddress.fullName) || !Intrinsics.areEqual(this.address, postalAddress.address) || !Intrinsics.areEqual(this.name, postalAddress.name) || !Intrinsics.areEqual(this.city, postalAddress.city) || !Intrinsics.areEqual(this.country, postalAddress.country)) {
            return false;
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        String str = this.fullName;
        int i = 0;
        // Each step adds a field's hash, with null counting as 0, and multiplies the running total
        // by 31 before the next field is added. An all-null address hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.address;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.city;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.country;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    // bits of i mark the arguments that fall back to null
    public PostalAddress(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultArgs) {
        // Example: i = 5 (bits 1 and 4) nulls fullName and name but keeps address, city and
        // country.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(PostalAddress.class.getName());
        sb.append('@');
        // The identity hash can differ between equal instances, so two equal addresses can print
        // differently.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
