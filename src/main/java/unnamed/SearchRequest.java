/*
 * Carries a page index, an optional sort order, text fields, an optional width and height, and a
 * live flag between Android components as a Parcelable. writeToParcel writes the twelve fields in
 * declaration order and gives each nullable Integer a 0/1 presence marker. equals and hashCode
 * cover all twelve fields, toString shows only identity, and copyWith yields a changed copy since
 * every field is final.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class SearchRequest implements Parcelable {
    /**
     * Reading is done by a ParcelCreator built with kind 20, which must consume values in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SearchRequest> CREATOR = new ParcelCreator((byte) 20);
    public final int pageIndex;
    public final Integer sortOrder;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String thumbnailUrl;
    public final Integer width;
    public final Integer height;
    public final String genre;
    public final String channel;
    public final String url;
    public final boolean isLive;

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass serves as a null check, so a null parcel throws NullPointerException before
        // anything is written.
        parcel.getClass();
        parcel.writeInt(this.pageIndex);
        // For example, sortOrder 3 is written as the ints 1, 3 and null as a lone 0, so the reader
        // must test the marker before reading a value; width and height follow the same scheme.
        if (this.sortOrder == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.sortOrder);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.thumbnailUrl);
        if (this.width == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.width);
        }
        if (this.height == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.height);
        }
        parcel.writeString(this.genre);
        parcel.writeString(this.channel);
        parcel.writeString(this.url);
        parcel.writeInt(this.isLive ? 1 : 0);
    }

    public SearchRequest(int pageIndex, Integer sortOrder, String title, String subtitle, String description, String thumbnailUrl, Integer width, Integer height, String genre, String channel, String url, boolean isLive) {
        // title is the only argument that is null-checked; passing null throws
        // NullPointerException, while every other reference field may be null.
        title.getClass();
        this.pageIndex = pageIndex;
        this.sortOrder = sortOrder;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
        this.genre = genre;
        this.channel = channel;
        this.url = url;
        this.isLive = isLive;
    }

    /**
     * Replaces description, thumbnailUrl, width and height, and keeps the other eight fields of
     * original, which is left unchanged.
     */
    public static SearchRequest copyWith(SearchRequest original, String description, String thumbnailUrl, Integer width, Integer height) {
        // Always return a NEW object
        return new SearchRequest(
                original.pageIndex,
                original.sortOrder,
                original.title,
                original.subtitle,
                description,
                thumbnailUrl,
                width,
                height,
                original.genre,
                original.channel,
                original.url,
                original.isLive
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough here because the class is final; Intrinsics.areEqual treats two
        // nulls as equal.
        if (!(other instanceof SearchRequest)) return false;

        SearchRequest that = (SearchRequest) other;

        // compare each field using appropriate equality check
        return this.pageIndex == that.pageIndex
                && Intrinsics.areEqual(this.sortOrder, that.sortOrder)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)
                && Intrinsics.areEqual(this.width, that.width)
                && Intrinsics.areEqual(this.height, that.height)
                && Intrinsics.areEqual(this.genre, that.genre)
                && Intrinsics.areEqual(this.channel, that.channel)
                && Intrinsics.areEqual(this.url, that.url)
                && this.isLive == that.isLive;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for null) and multiplies by 31, wrapping on int
        // overflow. isLive's hash is added last with no multiply. Using the same fields as equals
        // keeps equal objects hashing alike.
        int result = Integer.hashCode(this.pageIndex) * 31;
        result = (result + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (channel == null ? 0 : channel.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;

        return Boolean.hashCode(isLive) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Shows only the class name and identity hash, so two equal requests print differently.
        sb.append(SearchRequest.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
