/*
 * Holds one media card's data: id, title, subtitle, image URL, pixel width and height, and an
 * optional rank. equals and hashCode compare all seven fields; rank is the only one compared
 * null-safely, and the other object fields are dereferenced directly. toString gives the class
 * name and identity hash, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDescriptor {
    public final int height;
    public final String id;
    public final String imageUrl;
    public final Integer rank;
    public final String subtitle;
    public final String title;
    public final int width;

    public MediaDescriptor(String id, String title, String subtitle, String imageUrl, int width, int height, Integer rank) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.rank = rank;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDescriptor)) {
            return false;
        }
        MediaDescriptor mediaDescriptor = (MediaDescriptor) obj;
        return this.id.equals(mediaDescriptor.id) && this.title.equals(mediaDescriptor.title) && this.subtitle.equals(mediaDescriptor.subtitle) && this.imageUrl.equals(mediaDescriptor.imageUrl) && this.width == mediaDescriptor.width && this.height == mediaDescriptor.height && Intrinsics.areEqual(this.rank, mediaDescriptor.rank);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int withTitle = UrlJoiner.combineHash(this.title, hash, 31);
        // Folds id, title, subtitle, imageUrl, width and height in that order with multiplier 31,
        // then adds rank's hash, or 0 when rank is null; keep this matched to the fields equals
        // compares.
        int withSize = HashCombiner.hashCombineInt(this.height, HashCombiner.hashCombineInt(this.width, UrlJoiner.combineHash(this.imageUrl, UrlJoiner.combineHash(this.subtitle, withTitle, 31), 31), 31), 31);
        Integer rank = this.rank;
        return withSize + (rank == null ? 0 : rank.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
