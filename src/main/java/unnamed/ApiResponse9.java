/*
 * Immutable response value pairing an integer status with an optional ItemList2 payload. Equality
 * and hashing cover both fields and accept a null payload, but toString prints only the class name
 * and identity hash, so two equal responses can print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse9 {
    private final ItemList2 data;
    private final int status;

    public ApiResponse9(int status, ItemList2 data) {
        this.status = status;
        this.data = data;
    }

    public final ItemList2 getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse9)) {
            return false;
        }
        ApiResponse9 other = (ApiResponse9) obj;
        if (this.status != other.status) {
            return false;
        }
        // Null-safe: two responses with the same status and null data are equal.
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * status + data hash, with null data counting as 0. For example, status 2
        // with null data hashes to 62.
        int i = Integer.hashCode(this.status) * 31;
        ItemList2 itemList2 = this.data;
        return i + (itemList2 == null ? 0 : itemList2.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder(ApiResponse9.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
