/*
 * Pairs an integer status with a list of EPG program entries, comparing by value on both fields
 * while printing only by identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Holds a status and a list of items.
 */
public final class ItemsResult {
    
    private final int status;
    private final List<EpgProgramDto> data;
    
    public ItemsResult(final int status, final List<EpgProgramDto> data) {
        this.status = status;
        this.data = data;
    }
    
    public final List getItems() {
        return this.data;
    }
    
    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof ItemsResult)) return false;
        ItemsResult other = (ItemsResult) object;
        if (status != other.status) return false;
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // so element order and element equality both matter.
        return Intrinsics.areEqual(data, other.data);
    }
    
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(status);
        result = 31 * result + this.data.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        // The text is identity-based, so two equal results still print differently.
        return ItemsResult.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
