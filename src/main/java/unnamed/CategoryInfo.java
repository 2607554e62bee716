/*
 * Immutable value holding a category's name, id, item count and optional domain, with equality and
 * hashing over all four fields. The short accessors read the same fields as the get-style getters,
 * so callers using either naming see identical values. toString prints only the class name and
 * identity hash, so equal instances print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfo {
    private final java.lang.String categoryName;
    private final java.lang.String categoryId;
    private final int itemCount;
    private final java.lang.String domain;
    
    public CategoryInfo(java.lang.String categoryName, java.lang.String categoryId, int itemCount, java.lang.String domain) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.itemCount = itemCount;
        this.domain = domain;
    }
    
    public final java.lang.String getCategoryId() {
        return categoryId;
    }
    
    public final java.lang.String getCategoryName() {
        return categoryName;
    }
    
    public final java.lang.String getDomain() {
        return domain;
    }
    
    public final int getItemCount() {
        return itemCount;
    }

    // The guide's category list and its listeners name the same fields shorter: id, name, count, and the
    // domain (the playlist the lock is kept under) as playlistUrl / categoryType.
    public final java.lang.String id() { return categoryId; }
    public final java.lang.String getId() { return categoryId; }
    public final java.lang.String name() { return categoryName; }
    public final java.lang.String getName() { return categoryName; }
    public final int count() { return itemCount; }
    public final java.lang.String playlistUrl() { return domain; }
    public final java.lang.String getCategoryType() { return domain; }
    
    @Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryInfo)) {
            return false;
        }
        CategoryInfo other = (CategoryInfo) o;
        if (!Intrinsics.areEqual(categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
            return false;
        }
        if (itemCount != other.itemCount) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null domain matches only another
        // null domain.
        if (!Intrinsics.areEqual(domain, other.domain)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        // categoryName and categoryId are hashed without a null check, so both must be non-null
        // here; only domain maps null to 0. Example: name "a" (97), id "b" (98), count 2, no
        // domain gives ((97*31+98)*31+2)*31 = 2983967.
        int result = categoryName.hashCode() * 31;
        result = (result + categoryId.hashCode()) * 31;
        result = (result + itemCount) * 31;
        java.lang.String domain = this.domain;
        return result + (domain == null ? 0 : domain.hashCode());
    }
    
    @Override()
    public final java.lang.String toString() {
        return new StringBuilder(CategoryInfo.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
    
    // Default-argument constructor: bit 8 of the mask leaves domain unset
    public CategoryInfo(java.lang.String categoryName, java.lang.String categoryId, int itemCount, java.lang.String domain, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: a mask of 8 yields a null domain whatever was passed, while a mask of 0 keeps
        // the given domain.
        this(categoryName, categoryId, itemCount, (defaultsMask & 8) != 0 ? null : domain);
    }
}
