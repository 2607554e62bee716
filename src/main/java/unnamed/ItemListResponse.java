/*
 * Pairs an integer status with a list of TeamSearchResult and gives value equality over both
 * fields, though only the list has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ItemListResponse {

    private final int status;

    private final List<app.fenvarex.player.TeamSearchResult> data;

    public ItemListResponse(int status, List<app.fenvarex.player.TeamSearchResult> data) {
        this.status = status;
        this.data = data;
    }

    public final List<app.fenvarex.player.TeamSearchResult> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof ItemListResponse)) {
            return false;
        }

        ItemListResponse response = (ItemListResponse) other;

        if (this.status != response.status) {
            return false;
        }

        // areEqual treats two null lists as equal and otherwise uses the list's own equals.
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern so equal objects hash alike; for example, status 2 with a
        // null list gives 31*2+0 = 62.
        int result = Integer.hashCode(this.status);

        result = 31 * result;

        List<app.fenvarex.player.TeamSearchResult> list = this.data;

        return result + ((list != null) ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text holds only the class name and identity hash, so two equal responses still print
        // differently.
        return new StringBuilder(ItemListResponse.class.getName())
            .append('@')
            .append(Integer.toHexString(System.identityHashCode(this)))
            .toString();
    }
}
