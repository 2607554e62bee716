/*
 * Immutable snapshot of a browser section's state, reported under the key "browser" as a
 * PlayerEventResult. copy builds a new instance from a base state and a bitmask, and equals and
 * hashCode cover all five fields, so two states can be compared by value.
 */
package unnamed;

public final class BrowserState implements PlayerEventResult {
    public final boolean expanded;
    public final int position;
    public final boolean loading;
    public final int count;
    public final SectionType source;
    /**
     * Arguments map in order to source, position, count, loading and expanded.
     */
    public BrowserState(SectionType sectionType, int i, int i2, boolean z, boolean z2) {
        this.source = sectionType;
        this.position = i;
        this.count = i2;
        this.loading = z;
        this.expanded = z2;
    }

    // Each set bit in mask keeps the matching value of state instead of the given one.
    public static BrowserState copy(BrowserState state, SectionType sectionType, int i, int i2, boolean z, boolean z2, int mask) {
        // Bits 1, 2, 4, 8 and 0x10 select source, position, count, loading and expanded in that
        // order. For example, mask 0x1E keeps every field of state except source, which takes the
        // given sectionType.
        SectionType newSource = (mask & 1) != 0 ? state.source : sectionType;
        int newPosition = (mask & 2) != 0 ? state.position : i;
        int newCount = (mask & 4) != 0 ? state.count : i2;
        boolean newLoading = (mask & 8) != 0 ? state.loading : z;
        boolean newExpanded = (mask & 0x10) != 0 ? state.expanded : z2;
        return new BrowserState(newSource, newPosition, newCount, newLoading, newExpanded);
    }

    @Override
    public final String key() {
        return "browser";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserState)) {
            return false;
        }
        BrowserState browserState = (BrowserState) obj;
        // source is compared with !=, so two states match only when they hold the same SectionType
        // reference.
        if (this.source != browserState.source || this.position != browserState.position || this.count != browserState.count || this.loading != browserState.loading || this.expanded != browserState.expanded) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.expanded) + UrlJoiner.combineBoolean(CommonUtils2.hashCombineInt(this.count, CommonUtils2.hashCombineInt(this.position, this.source.hashCode() * 31, 31), 31), 31, this.loading);
    }

    /**
     * Prints the class name and identity hash, not the fields, so two equal states print
     * differently.
     */
    public final String toString() {
        return new StringBuilder(BrowserState.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
