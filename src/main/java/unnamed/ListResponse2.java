/*
 * Immutable response holding a status code and a list of standings, with value equality over both
 * fields; toString prints the class name and identity hash rather than the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.SportsStanding;
import java.util.List;

public final class ListResponse2 {
    private final int status;
    private final List<SportsStanding> data;

    public ListResponse2(int status, List<SportsStanding> data) {
        // Rejects a null list with NullPointerException before any field is set.
        data.getClass();
        this.status = status;
        this.data = data;
    }

    public final List getData() {
        return data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListResponse2)) {
            return false;
        }
        ListResponse2 listResponse = (ListResponse2) other;
        if (status != listResponse.status) {
            return false;
        }
        return Intrinsics.areEqual(data, listResponse.data);
    }

    @Override
    public final int hashCode() {
        // Status 200 with an empty list gives 1 + 200 * 31 = 6201, since an empty list hashes to
        // 1.
        return data.hashCode() + (Integer.hashCode(status) * 31);
    }

    @Override
    public final String toString() {
        return ListResponse2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
