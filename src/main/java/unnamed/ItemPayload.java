/*
 * Immutable value holder for an item's id, name, label, URL, description, team status and image
 * fields, with equality and hashing over all nine fields. withLabel derives a copy that differs
 * only in its label, while toString reports identity rather than contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPayload {
    public final String id;
    public final String name;
    public final String label;
    public final String url;
    public final String description;
    public final TeamStatus status;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String extra;

    public ItemPayload(
            String id,
            String name,
            String label,
            String url,
            String description,
            TeamStatus status,
            String imageUrl,
            String thumbnailUrl,
            String extra
    ) {
        // id, name and url are passed to CommonUtils2.requireNonNulls; the other six fields are
        // stored as given.
        CommonUtils2.requireNonNulls(id, name, url);
        this.id = id;
        this.name = name;
        this.label = label;
        this.url = url;
        this.description = description;
        this.status = status;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.extra = extra;
    }

    /**
     * Copies base with newLabel in place of its label; id, name and url are null-checked with
     * getClass before reaching the constructor, and every other field is reused.
     */
    public static ItemPayload withLabel(ItemPayload base, String newLabel) {
        String name = base.id;
        name.getClass();
        String score = base.name;
        score.getClass();
        String status = base.url;
        status.getClass();
        return new ItemPayload(name, score, newLabel, status, base.description, base.status, base.imageUrl, base.thumbnailUrl, base.extra);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPayload)) {
            return false;
        }
        ItemPayload other = (ItemPayload) obj;
        // Two payloads are equal only when all nine fields match, with nullable strings compared
        // through areEqual so two nulls count as equal.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.description, other.description) && this.status.equals(other.status) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl) && Intrinsics.areEqual(this.extra, other.extra);
    }

    public final String toString() {
        // Prints the class name and identity hash, so two equal payloads still print differently.
        return ItemPayload.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public final int hashCode() {
        // Fields are folded in declaration order with a multiply by 31 between steps; a null
        // label, description, imageUrl, thumbnailUrl or extra contributes 0, so equal payloads
        // hash alike.
        int result = this.id.hashCode() * 31;
        int result2 = (UrlJoiner.combineHash(this.name, result, 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        int result3 = (UrlJoiner.combineHash(this.url, result2, 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int result4 = (this.status.hashCode() + result3) * 31;
        int result5 = (result4 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        int result6 = (result5 + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode())) * 31;
        return result6 + (this.extra != null ? this.extra.hashCode() : 0);
    }
}
