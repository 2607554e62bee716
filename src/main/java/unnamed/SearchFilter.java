/*
 * Immutable search filter made of a sort order, a tag set, optional year bounds and a hide-watched
 * switch, with value equality over all five. New filters come from the two constructors or from
 * copy, which replaces chosen fields of an existing filter.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilter {
    public final GalleryItem sortOrder;
    public final Set tags;
    public final Integer minYear;
    public final boolean hideWatched;
    public final Integer maxYear;

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep the existing sortOrder, tags, minYear, hideWatched and
     * maxYear, and a clear bit takes the argument instead. For example, i = 29 keeps everything
     * except tags, which comes from set. The source filter and the resulting sort order and tags
     * must not be null, or the getClass checks throw.
     */
    public static SearchFilter copy(SearchFilter searchFilter, GalleryItem sortOrder, Set set, Integer num, boolean z, Integer num2, int i) {
        GalleryItem newSortOrder = (i & 1) != 0 ? searchFilter.sortOrder : sortOrder;
        Set newTags = (i & 2) != 0 ? searchFilter.tags : set;
        Integer newMinYear = (i & 4) != 0 ? searchFilter.minYear : num;
        boolean newHideWatched = (i & 8) != 0 ? searchFilter.hideWatched : z;
        Integer newMaxYear = (i & 16) != 0 ? searchFilter.maxYear : num2;
        searchFilter.getClass();
        newSortOrder.getClass();
        newTags.getClass();
        return new SearchFilter(newSortOrder, newTags, newMinYear, newHideWatched, newMaxYear);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilter)) {
            return false;
        }
        SearchFilter filter = (SearchFilter) obj;
        // Sort orders compare by reference, while tags and year bounds use null-safe equals.
        if (this.sortOrder != filter.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, filter.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minYear, filter.minYear)) {
            return false;
        }
        if (this.hideWatched != filter.hideWatched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxYear, filter.maxYear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tags.hashCode() is called directly, so a filter built with null tags throws here; a null
        // year bound contributes 0.
        int iHashCode = this.sortOrder.hashCode() * 31;
        int iHashCode2 = (this.tags.hashCode() + iHashCode) * 31;
        Integer num = this.minYear;
        int iB = UrlJoiner.combineBoolean((iHashCode2 + (num == null ? 0 : num.hashCode())) * 31, 31, this.hideWatched);
        Integer num2 = this.maxYear;
        return iB + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Bit 1 of i replaces the given sort order with GalleryItem.DEFAULT; every other field starts
     * empty, with no tags, no year bounds and hideWatched false.
     */
    public SearchFilter(GalleryItem galleryItem, int i) {
        this((i & 1) != 0 ? GalleryItem.DEFAULT : galleryItem, EmptySet.INSTANCE, null, false, null);
    }

    public SearchFilter(GalleryItem sortOrder, Set tags, Integer minYear, boolean hideWatched, Integer maxYear) {
        sortOrder.getClass();
        this.sortOrder = sortOrder;
        this.tags = tags;
        this.minYear = minYear;
        this.hideWatched = hideWatched;
        this.maxYear = maxYear;
    }
}
