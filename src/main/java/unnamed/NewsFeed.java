/*
 * Holds a list of news items, with equality and hash that depend only on that list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NewsFeed {
    private final List<NewsItem> items;

    public NewsFeed(List<NewsItem> list) {
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsFeed)) {
            return false;
        }
        // Intrinsics.areEqual treats nulls safely, so two feeds with null lists are equal.
        if (!Intrinsics.areEqual(this.items, ((NewsFeed) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        // A null list hashes to 0, which keeps hashing consistent with the null case in equals.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the identity hash rather than the items, so two equal feeds print different
        // strings.
        String name = NewsFeed.class.getName();
        return name + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
