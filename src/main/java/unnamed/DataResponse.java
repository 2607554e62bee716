/*
 * Holds a status code and a possibly null list of sports fixtures, with equality and hashing over
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.SportsFixture;
import java.util.List;

public final class DataResponse {
    private final List<SportsFixture> data;
    private final int status;

    /**
     * i is the status and list holds the fixtures; a null list is accepted by equals and hashCode.
     */
    public DataResponse(int i, List<SportsFixture> list) {
        this.status = i;
        this.data = list;
    }

    public final List getData() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataResponse)) {
            return false;
        }
        DataResponse dataResponse = (DataResponse) obj;
        if (this.status != dataResponse.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, dataResponse.data);
    }

    public final int hashCode() {
        // The hash is 31 times the status plus the list hash, with 0 for a null list; status 200
        // with an empty list gives 6200 + 1 = 6201.
        int hashCode = Integer.hashCode(this.status) * 31;
        List<SportsFixture> list = this.data;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    /**
     * Prints the class name and identity hash, not the fields.
     */
    public final String toString() {
        return DataResponse.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
