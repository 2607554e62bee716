/*
 * Pairs an int status with a list of PlayerInfo3 items and compares both fields by value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsResponse {
    private final int status;
    private final List<PlayerInfo3> data;

    public ItemsResponse(int status, List<PlayerInfo3> data) {
        this.status = status;
        this.data = data;
    }

    /**
     * Returns the stored list itself, not a copy, and it can be null; the status has no getter.
     */
    public final List getItems() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsResponse)) {
            return false;
        }
        ItemsResponse itemsResponse = (ItemsResponse) obj;
        if (this.status != itemsResponse.status) {
            return false;
        }
        // Null-safe list comparison: two null lists are equal, and non-null lists compare element
        // by element through List.equals.
        if (!Intrinsics.areEqual(this.data, itemsResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Status times 31 plus the list hash, with a null list contributing 0.
        int iHashCode = Integer.hashCode(this.status) * 31;
        List<PlayerInfo3> list = this.data;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
