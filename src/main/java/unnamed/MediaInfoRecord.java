/*
 * Immutable holder of seventeen media fields with value equality. equals and hashCode treat the
 * fields in two groups. Title, subtitle, imageUrl, linkUrl, kind, description, token and key are
 * compared with equals directly, so they must be non-null on the receiver. The other fields are
 * compared null-safely through Intrinsics.areEqual and add 0 to the hash when null. toString shows
 * identity, not contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInfoRecord {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String linkUrl;
    public final String kind;
    public final String badge;
    public final String description;
    public final String extra;
    public final Integer count;
    public final String token;
    public final String label;
    public final Integer total;
    public final String key;
    public final String note;
    public final String tag;
    public final String extraTag;
    public final String footer;

    public MediaInfoRecord(String title, String subtitle, String imageUrl, String linkUrl, String kind, String badge, String description, String extra, Integer count, String token, String label, Integer total, String key, String note, String tag, String extraTag, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.kind = kind;
        this.badge = badge;
        this.description = description;
        this.extra = extra;
        this.count = count;
        this.token = token;
        this.label = label;
        this.total = total;
        this.key = key;
        this.note = note;
        this.tag = tag;
        this.extraTag = extraTag;
        this.footer = footer;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true before any field is read.
        if (this != other) {
            // A null or foreign object fails instanceof and yields false.
            if (other instanceof MediaInfoRecord) {
                MediaInfoRecord that = (MediaInfoRecord) other;
                return this.title.equals(that.title) && this.subtitle.equals(that.subtitle) && this.imageUrl.equals(that.imageUrl) && this.linkUrl.equals(that.linkUrl) && this.kind.equals(that.kind) && Intrinsics.areEqual(this.badge, that.badge) && this.description.equals(that.description) && Intrinsics.areEqual(this.extra, that.extra) && Intrinsics.areEqual(this.count, that.count) && this.token.equals(that.token) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.total, that.total) && this.key.equals(that.key) && Intrinsics.areEqual(this.note, that.note) && Intrinsics.areEqual(this.tag, that.tag) && Intrinsics.areEqual(this.extraTag, that.extraTag) && Intrinsics.areEqual(this.footer, that.footer);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; after the first step, result
        // is title.hashCode() * 31. The non-null fields are handed to UrlJoiner.combineHash
        // together with the running result and 31.
        int result = this.title.hashCode() * 31;
        result = UrlJoiner.combineHash(this.subtitle, result, 31);
        result = UrlJoiner.combineHash(this.imageUrl, result, 31);
        result = UrlJoiner.combineHash(this.linkUrl, result, 31);
        result = UrlJoiner.combineHash(this.kind, result, 31);
        // A null field adds 0, in line with equals, where two nulls count as equal.
        result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.description, result, 31);
        result = (result + (this.extra == null ? 0 : this.extra.hashCode())) * 31;
        result = (result + (this.count == null ? 0 : this.count.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.token, result, 31);
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + (this.total == null ? 0 : this.total.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.key, result, 31);
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        result = (result + (this.extraTag == null ? 0 : this.extraTag.hashCode())) * 31;
        // The last field is added without a final multiplication by 31.
        return result + (this.footer == null ? 0 : this.footer.hashCode());
    }

    @Override
    public final String toString() {
        // Class name plus identity hash in hex, so two equal records can still print differently.
        return MediaInfoRecord.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
