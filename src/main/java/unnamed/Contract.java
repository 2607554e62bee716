/*
 * Value holder for five nullable strings (team, badge, joined, departed, wage) with field-by-field
 * equality and hashing; toString prints the class name and identity hash instead of the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Contract {
    private final String team;
    private final String badge;
    private final String joined;
    private final String departed;
    private final String wage;

    public Contract(String str, String str2, String str3, String str4, String str5) {
        this.team = str;
        this.badge = str2;
        this.joined = str3;
        this.departed = str4;
        this.wage = str5;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final String getDeparted() {
        return this.departed;
    }

    public final String getJoined() {
        return this.joined;
    }

    public final String getTeam() {
        return this.team;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so contracts whose same fields are null still
     * compare equal. All five fields take part, wage included.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Contract)) {
            return false;
        }
        Contract contract = (Contract) obj;
        if (!Intrinsics.areEqual(this.team, contract.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, contract.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joined, contract.joined)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departed, contract.departed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wage, contract.wage)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain in field order, with null counted as 0 and int overflow wrapping. For
     * example, with only team set to "a" the result is 97 × 31^4 = 89581537, and with only wage
     * set to "a" it is 97.
     */
    public final int hashCode() {
        String str = this.team;
        int hashCode = 0;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.badge;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.joined;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.departed;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.wage;
        if (str5 != null) {
            hashCode = str5.hashCode();
        }
        return hashCode5 + hashCode;
    }

    /**
     * Uses the identity hash, so two equal Contracts print different strings; do not compare them
     * by this text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Contract.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
