/*
 * Immutable holder of an integer status and a nullable SortedPreferenceState, with value equality
 * over both fields but only the data exposed through a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksResponse {
    private final SortedPreferenceState data;
    private final int status;

    public BookmarksResponse(int status, SortedPreferenceState data) {
        this.status = status;
        this.data = data;
    }

    public final SortedPreferenceState getData() {
        return data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookmarksResponse)) {
            return false;
        } else {
            BookmarksResponse obj;
            obj = (BookmarksResponse)other;
            if (this.status != obj.status) return false;
            if (!Intrinsics.areEqual(this.data, obj.data)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        SortedPreferenceState data = this.data;
        // The hash is the status hash times 31 plus the data hash, with null data counting as 0;
        // status 1 with null data gives 31.
        int value0 = Integer.hashCode(this.status);
        int value1 = data == null ? 0 : data.hashCode();
        return value0 * 31 + value1;
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash rather than the fields, so two equal responses
        // still print differently.
        StringBuilder builder = new StringBuilder(BookmarksResponse.class.getName()).append('@');
        return builder.append(Integer.toHexString(System.identityHashCode((Object)this))).toString();
    }
}
