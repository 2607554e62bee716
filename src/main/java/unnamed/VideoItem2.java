/*
 * An immutable record of seven nullable strings describing a video, each with a getter. Equality
 * and hashing cover all seven fields and treat null as a normal value. toString prints only the
 * class name and identity hash. A second constructor takes a bit mask that can replace publishedAt
 * and playbackUrl with null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem2 {
    private final String duration;
    private final String id;
    private final String playbackUrl;
    private final String publishedAt;
    private final String thumb;
    private final String title;
    private final String url;

    /**
     * Parameters map to fields in this order: id, title, duration, thumb, url, publishedAt,
     * playbackUrl.
     */
    public VideoItem2(String id, String title, String duration, String thumb, String url, String publishedAt, String playbackUrl) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.thumb = thumb;
        this.url = url;
        this.publishedAt = publishedAt;
        this.playbackUrl = playbackUrl;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPlaybackUrl() {
        return this.playbackUrl;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoItem2)) return false;
        VideoItem2 item = (VideoItem2) obj;
        // Every field uses areEqual, so two nulls count as equal and null against non-null counts
        // as unequal.
        return Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.duration, item.duration) && Intrinsics.areEqual(this.thumb, item.thumb) && Intrinsics.areEqual(this.url, item.url) && Intrinsics.areEqual(this.publishedAt, item.publishedAt) && Intrinsics.areEqual(this.playbackUrl, item.playbackUrl);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int hashCode() {
        String str = this.id;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31.
        // With all seven fields null the result is 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.duration;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.thumb;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.url;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.publishedAt;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.playbackUrl;
        // The last field is added without a further multiply by 31.
        return iHashCode6 + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String canonicalName = VideoItem2.class.getCanonicalName();
        // Falls back to getName when there is no canonical name. The output never includes field
        // values.
        if (canonicalName == null) canonicalName = VideoItem2.class.getName();
        sb.append(canonicalName);
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * marker is not read. Mask bits other than 0x20 and 0x40 change nothing. For example, mask
     * 0x60 stores null for both publishedAt and playbackUrl, while mask 0 keeps every argument.
     */
    public VideoItem2(String id, String title, String duration, String thumb, String url, String publishedAt, String playbackUrl, int mask, ConstructorMarker marker) {
        // Bits 0x20 and 0x40 of mask replace publishedAt and playbackUrl with null.
        this(id, title, duration, thumb, url, (mask & 0x20) != 0 ? null : publishedAt, (mask & 0x40) != 0 ? null : playbackUrl);
    }
}
