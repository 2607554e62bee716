/*
 * Immutable, serializable holder of a category ordering, a set of hidden category ids and a
 * millisecond timestamp, with value equality over all three fields. Callers either pass every
 * field or use the no-argument constructor, which goes through the mask-driven defaults
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stores user preferences: category order and hidden categories.
 */
public final class CategoryPrefs implements Serializable {
    private final List<String> categoryOrder;
    private final Set<String> hiddenCategoryIds;
    /**
     * Included in equals and hashCode, so two defaulted prefs created in different milliseconds
     * compare unequal.
     */
    private final long lastUpdated;

    /**
     * Defaults constructor driven by a bit mask. Bit 1 replaces the order with kotlin.collections.EmptyList.INSTANCE, bit 2 the
     * hidden set with ix0.k, bit 4 the timestamp with the current time. Arguments whose bit is set
     * are ignored.
     */
    public CategoryPrefs(List categoryOrder, Set hiddenCategoryIds, long lastUpdated, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? kotlin.collections.EmptyList.INSTANCE : categoryOrder,
                (defaultsMask & 2) != 0 ? ix0.k : hiddenCategoryIds,
                (defaultsMask & 4) != 0 ? System.currentTimeMillis() : lastUpdated);
    }

    public List getCategoryOrder() {
        return this.categoryOrder;
    }

    public Set getHiddenCategoryIds() {
        return this.hiddenCategoryIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryPrefs)) {
            return false;
        } else {
            CategoryPrefs prefs = (CategoryPrefs) other;
            // Intrinsics.areEqual is a null-tolerant equals, so the list and the set are compared
            // by their contents.
            if (!Intrinsics.areEqual(this.categoryOrder, prefs.categoryOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hiddenCategoryIds, prefs.hiddenCategoryIds)) {
                return false;
            } else {
                return this.lastUpdated == prefs.lastUpdated;
            }
        }
    }

    @Override
    public int hashCode() {
        int orderHash = this.categoryOrder.hashCode();
        int hiddenHash = this.hiddenCategoryIds.hashCode();
        int updatedHash = Long.hashCode(this.lastUpdated);
        // Standard 31-multiplier fold: for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((orderHash * 31) + hiddenHash) * 31 + updatedHash;
    }

    /**
     * Identity-based, like Object's default, so the result shows no field values.
     */
    @Override
    public String toString() {
        String className = CategoryPrefs.class.getName();
        int identity = System.identityHashCode(this);
        return className + '@' + Integer.toHexString(identity);
    }

    public CategoryPrefs(List<String> categoryOrder, Set<String> hiddenCategoryIds, long lastUpdated) {
        this.categoryOrder = categoryOrder;
        this.hiddenCategoryIds = hiddenCategoryIds;
        this.lastUpdated = lastUpdated;
    }

    public CategoryPrefs() {
        // Mask 7 sets bits 1, 2 and 4, so all three null or zero arguments are ignored and every
        // field takes its default.
        this((List) null, (Set) null, 0L, 7, (DefaultConstructorMarker) null);
    }
}
