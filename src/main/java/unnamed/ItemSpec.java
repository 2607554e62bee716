/*
 * Mutable value holder whose equality and hash cover the group id, MIME type and entries list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemSpec {
    public List entries;
    public String groupId;
    public String mimeType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSpec)) {
            return false;
        }
        ItemSpec itemSpec = (ItemSpec) other;
        // Objects.equals is null-safe, so two specs with all three fields null are equal.
        return Objects.equals(this.groupId, itemSpec.groupId) && Objects.equals(this.mimeType, itemSpec.mimeType) && Objects.equals(this.entries, itemSpec.entries);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields as equals, keeping equal specs at equal hashes.
        Object[] objArr = {this.groupId, this.mimeType, this.entries};
        return Objects.hash(objArr);
    }
}
