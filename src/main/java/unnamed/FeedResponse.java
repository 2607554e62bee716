/*
 * An immutable response holding a status code, a list of media items, metadata and an optional
 * list of popular items. data and meta are required, while popular may be null. Equality and
 * hashing cover all four fields, but toString shows only the class name and the identity hash.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.Meta;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedResponse {
    private final List<MediaItem> data;
    private final Meta meta;
    private final List<MediaItem> popular;
    private final int status;

    public FeedResponse(int status, List<MediaItem> data, Meta meta, List<MediaItem> popular) {
        // getClass throws NullPointerException when data or meta is null, so a response never
        // holds null in either field.
        data.getClass();
        meta.getClass();
        this.status = status;
        this.data = data;
        this.meta = meta;
        this.popular = popular;
    }

    public final List<MediaItem> getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final List<MediaItem> getPopular() {
        return this.popular;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedResponse)) {
            return false;
        }
        FeedResponse feedResponse = (FeedResponse) obj;
        if (this.status != feedResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, feedResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, feedResponse.meta)) {
            return false;
        }
        return Intrinsics.areEqual(this.popular, feedResponse.popular);
    }

    @Override
    public final int hashCode() {
        // The status hash is scaled by 31, data is folded in by hashCombineList, then the meta
        // hash is added and the sum is scaled by 31 again; a null popular adds 0.
        int iHashCodeCombineList = CommonUtils2.hashCombineList(Integer.hashCode(this.status) * 31, 31, this.data);
        int metaHash = (this.meta.hashCode() + iHashCodeCombineList) * 31;
        List<MediaItem> list = this.popular;
        return metaHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // This is identity based, so two equal responses print differently.
        return FeedResponse.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    // Bit 8 of mask marks popular as omitted, which then defaults to null.
    public FeedResponse(int status, List data, Meta meta, List popular, int mask, DefaultConstructorMarker marker) {
        // When bit 8 is clear, the given popular is kept, even if it is null.
        this(status, data, meta, (mask & 8) != 0 ? null : popular);
    }
}
