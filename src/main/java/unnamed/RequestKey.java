/*
 * Immutable key made of a provider kind, three nullable strings, hidden and pinned flags, and a
 * timestamp. Equality compares all seven fields and hashCode mixes them in declaration order.
 * toString shows identity only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestKey {
    public final boolean hidden;
    public final boolean pinned;
    public final long timestamp;
    public final ProviderKind type;
    public final String title;
    public final String subtitle;
    public final String description;

    /**
     * providerKind must not be null: getClass dereferences it, so a null fails at construction
     * rather than later inside hashCode.
     */
    public RequestKey(ProviderKind providerKind, String str, String str2, String str3, boolean z, boolean z2, long j) {
        providerKind.getClass();
        this.type = providerKind;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.hidden = z;
        this.pinned = z2;
        this.timestamp = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        // type is compared by reference with ==, the strings with null-safe equality, and the
        // flags and timestamp by value.
        return this.type == requestKey.type && Intrinsics.areEqual(this.title, requestKey.title) && Intrinsics.areEqual(this.subtitle, requestKey.subtitle) && Intrinsics.areEqual(this.description, requestKey.description) && this.hidden == requestKey.hidden && this.pinned == requestKey.pinned && this.timestamp == requestKey.timestamp;
    }

    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        // The two flags are folded in through UrlJoiner.combineBoolean after the strings. The
        // timestamp's Long.hashCode is added last, with no further multiply.
        return Long.hashCode(this.timestamp) + UrlJoiner.combineBoolean(UrlJoiner.combineBoolean((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.hidden), 31, this.pinned);
    }

    public final String toString() {
        return RequestKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
