/*
 * A value holder for fourteen video fields, with equality over all of them. channelId, avatarUrl,
 * uploader, category and license are compared with null-tolerant areEqual. The other strings are
 * compared with equals on this object's value, so they must be non-null there. toString shows only
 * identity, not the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetails {
    public final String avatarUrl;
    public final String category;
    public final String channelId;
    public final String channelName;
    public final String channelUrl;
    public final String description;
    public final String id;
    public final boolean isLive;
    public final String license;
    public final String likeCount;
    public final String thumbnailUrl;
    public final String title;
    public final String uploader;
    public final String viewCount;

    /**
     * Arguments are assigned in this order: id, title, description, isLive, channelName,
     * channelId, channelUrl, thumbnailUrl, avatarUrl, viewCount, likeCount, uploader, category,
     * license. This differs from the field declaration order.
     */
    public VideoDetails(String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {
        this.id = str;
        this.title = str2;
        this.description = str3;
        this.isLive = z;
        this.channelName = str4;
        this.channelId = str5;
        this.channelUrl = str6;
        this.thumbnailUrl = str7;
        this.avatarUrl = str8;
        this.viewCount = str9;
        this.likeCount = str10;
        this.uploader = str11;
        this.category = str12;
        this.license = str13;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoDetails)) return false;
        VideoDetails spec2 = (VideoDetails) obj;
        // A null id, title, description, channelName, channelUrl, thumbnailUrl, viewCount or
        // likeCount on this object throws NullPointerException here.
        return this.id.equals(spec2.id) && this.title.equals(spec2.title) && this.description.equals(spec2.description) && this.isLive == spec2.isLive && this.channelName.equals(spec2.channelName) && Intrinsics.areEqual(this.channelId, spec2.channelId) && this.channelUrl.equals(spec2.channelUrl) && this.thumbnailUrl.equals(spec2.thumbnailUrl) && Intrinsics.areEqual(this.avatarUrl, spec2.avatarUrl) && this.viewCount.equals(spec2.viewCount) && this.likeCount.equals(spec2.likeCount) && Intrinsics.areEqual(this.uploader, spec2.uploader) && Intrinsics.areEqual(this.category, spec2.category) && Intrinsics.areEqual(this.license, spec2.license);
    }

    public final int hashCode() {
        // Fields enter in constructor order. The seed is id's hash times 31, then each field goes
        // through UrlJoiner.combineHash with 31, and isLive goes through combineBoolean.
        int iCombine = (UrlJoiner.combineHash(this.thumbnailUrl, UrlJoiner.combineHash(this.channelUrl, UrlJoiner.combineHash(this.channelId, UrlJoiner.combineHash(this.channelName, UrlJoiner.combineBoolean(UrlJoiner.combineHash(this.description, UrlJoiner.combineHash(this.title, this.id.hashCode() * 31, 31), 31), 31, this.isLive), 31), 31), 31), 31));
        String str = this.avatarUrl;
        // Nullable fields are added by hand: their hash, or 0 when null, is added and the total is
        // multiplied by 31 before the next field.
        int iCombine2 = UrlJoiner.combineHash(this.likeCount, UrlJoiner.combineHash(this.viewCount, (iCombine + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        String str2 = this.uploader;
        int iHashCode = (iCombine2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.category;
        int iHashCode2 = (iHashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.license;
        // license is added last and is not multiplied. If uploader, category and license are all
        // null, the result is iCombine2 * 961.
        return iHashCode2 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String canonicalName = VideoDetails.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so getName is the
        // fallback.
        if (canonicalName == null) canonicalName = VideoDetails.class.getName();
        sb.append(canonicalName);
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
