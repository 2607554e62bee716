package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/**
 * A channel of a playlist, as the player keys it: its number (when the playlist gives one), id,
 * name, its three stream URLs (HLS, TS and the plain stream URL), logo, category and playlist id.
 * Equal when every field is; it travels in the player intent inside a DashSourceHolder.
 */
public final class ItemKey implements Parcelable {
    public static final Parcelable.Creator<ItemKey> CREATOR = new Parcelable.Creator<ItemKey>() {
        @Override
        public ItemKey createFromParcel(Parcel in) {
            ClassLoader loader = ItemKey.class.getClassLoader();
            return new ItemKey((Integer) in.readValue(loader), in.readString(), in.readString(), in.readParcelable(loader),
                    in.readParcelable(loader), in.readParcelable(loader), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ItemKey[] newArray(int size) {
            return new ItemKey[size];
        }
    };

    public final Integer number;
    public final String id;
    public final String name;
    public final EncodedUrl hlsUrl;
    public final EncodedUrl tsUrl;
    public final EncodedUrl streamUrl;
    public final String logoUrl;
    public final String categoryId;
    public final String playlistId;

    public ItemKey(Integer number, String id, String name, EncodedUrl hlsUrl, EncodedUrl tsUrl, EncodedUrl streamUrl, String logoUrl, String categoryId, String playlistId) {
        this.number = number;
        this.id = id;
        this.name = name;
        this.hlsUrl = hlsUrl;
        this.tsUrl = tsUrl;
        this.streamUrl = streamUrl;
        this.logoUrl = logoUrl;
        this.categoryId = categoryId;
        this.playlistId = playlistId;
    }

    /**
     * A copy of base with the given number, logo, category and playlist id; a set bit of mask keeps
     * base's value instead (bit 0 the number, bit 6 the logo, bit 7 the category, bit 8 the
     * playlist id). Id, name and URLs are always base's.
     */
    public static ItemKey copy(ItemKey base, Integer number, String logoUrl, String categoryId, String playlistId, int mask) {
        return new ItemKey((mask & 1) != 0 ? base.number : number, base.id, base.name, base.hlsUrl, base.tsUrl, base.streamUrl,
                (mask & 64) != 0 ? base.logoUrl : logoUrl, (mask & 128) != 0 ? base.categoryId : categoryId,
                (mask & 256) != 0 ? base.playlistId : playlistId);
    }

    /** The same channel of the same playlist, whatever its number, name, URLs or category. */
    public static boolean isSameChannel(ItemKey a, ItemKey b) {
        return Objects.equals(a.id, b.id) && Objects.equals(a.playlistId, b.playlistId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey o = (ItemKey) other;
        return Objects.equals(number, o.number) && Objects.equals(id, o.id) && Objects.equals(name, o.name)
                && Objects.equals(hlsUrl, o.hlsUrl) && Objects.equals(tsUrl, o.tsUrl) && Objects.equals(streamUrl, o.streamUrl)
                && Objects.equals(logoUrl, o.logoUrl) && Objects.equals(categoryId, o.categoryId) && Objects.equals(playlistId, o.playlistId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, id, name, hlsUrl, tsUrl, streamUrl, logoUrl, categoryId, playlistId);
    }

    @Override
    public String toString() {
        return "ItemKey(number=" + number + ", id=" + id + ", name=" + name + ", categoryId=" + categoryId + ", playlistId=" + playlistId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(number);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(hlsUrl, flags);
        dest.writeParcelable(tsUrl, flags);
        dest.writeParcelable(streamUrl, flags);
        dest.writeString(logoUrl);
        dest.writeString(categoryId);
        dest.writeString(playlistId);
    }
}
