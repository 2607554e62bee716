package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A profile's Live TV category preferences (the data of ApiResponse): the hidden and locked
 * categories and the saved order, each a list of {domain, categoryId}, and whether a PIN is set.
 * Missing lists read as empty. The callers name the lists several ways; each getter below is one
 * of those names.
 */
public final class CategoryRepository {
    private final List<DomainCategory> hidden;
    private final List<DomainCategory> locked;
    private final List<DomainCategory> order;
    private final boolean hasPinCode;

    public CategoryRepository(List<DomainCategory> hidden, List<DomainCategory> locked, List<DomainCategory> order, boolean hasPinCode) {
        this.hidden = hidden;
        this.locked = locked;
        this.order = order;
        this.hasPinCode = hasPinCode;
    }

    /** Default-argument form: bits 1, 2 and 4 of the mask leave hidden, locked and order empty, 8 no PIN. */
    public CategoryRepository(List<DomainCategory> hidden, List<DomainCategory> locked, List<DomainCategory> order, boolean hasPinCode, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : hidden, (defaultsMask & 2) != 0 ? null : locked,
                (defaultsMask & 4) != 0 ? null : order, (defaultsMask & 8) == 0 && hasPinCode);
    }

    private static List<DomainCategory> orEmpty(List<DomainCategory> list) {
        return list == null ? CollectionsKt.<DomainCategory>emptyList() : list;
    }

    public final List<DomainCategory> getHidden() { return orEmpty(hidden); }
    public final List<DomainCategory> getHiddenCategories() { return orEmpty(hidden); }
    public final List<DomainCategory> getLocked() { return orEmpty(locked); }
    public final List<DomainCategory> getLockedRefs() { return orEmpty(locked); }
    public final List<DomainCategory> getLockedCategories() { return orEmpty(locked); }
    public final List<DomainCategory> getOrder() { return orEmpty(order); }
    public final List<DomainCategory> getCategoryOrder() { return orEmpty(order); }
    public final List<DomainCategory> getSortOrder() { return orEmpty(order); }
    public final List<DomainCategory> getSelected() { return orEmpty(order); }
    public final boolean getHasPinCode() { return hasPinCode; }
}
