/*
 * Immutable description of one media track with value equality. equals compares all twelve fields,
 * and hashCode folds the same fields with multiplier 31, hashing format through its url. toString
 * gives the class name and identity hash, not field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackMetadata2 {

    public final long durationUs;
    public final long startTimeUs;
    public final Integer bitrate;
    public final Integer height;
    public final Integer width;
    public final String codecs;
    public final EncodedUrl format;
    public final String language;
    public final String label;
    public final boolean isDefault;
    public final String mimeType;
    public final String id;

    public TrackMetadata2(String id, String mimeType, long startTimeUs, long durationUs, boolean isDefault, String label, String language, EncodedUrl format, String codecs, Integer width, Integer height, Integer bitrate) {
        // getClass() acts as a null check, so a null id, mimeType or format throws
        // NullPointerException at construction; the other reference fields may be null.
        id.getClass();
        mimeType.getClass();
        format.getClass();
        this.id = id;
        this.mimeType = mimeType;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.isDefault = isDefault;
        this.label = label;
        this.language = language;
        this.format = format;
        this.codecs = codecs;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (!(other instanceof TrackMetadata2)) return false;
        TrackMetadata2 that = (TrackMetadata2) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        if (this.startTimeUs != that.startTimeUs) return false;
        if (this.durationUs != that.durationUs) return false;
        if (this.isDefault != that.isDefault) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.language, that.language)) return false;
        if (!Intrinsics.areEqual(this.format, that.format)) return false;
        if (!Intrinsics.areEqual(this.codecs, that.codecs)) return false;
        if (!Intrinsics.areEqual(this.width, that.width)) return false;
        if (!Intrinsics.areEqual(this.height, that.height)) return false;
        if (!Intrinsics.areEqual(this.bitrate, that.bitrate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        int result = idHash * 31;
        // The inline steps below show the pattern (result + fieldHash) * 31, with null fields
        // contributing 0.
        result = UrlJoiner.combineHash(this.mimeType, result, 31);
        result = CommonUtils2.hashCombineLong(result, 31, this.startTimeUs);
        result = CommonUtils2.hashCombineLong(result, 31, this.durationUs);
        result = UrlJoiner.combineBoolean(result, 31, this.isDefault);
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
        // format enters the hash only through its url, while equals compares the whole EncodedUrl
        // objects.
        result = UrlJoiner.combineHash(this.format.url, result, 31);
        result = (result + (this.codecs == null ? 0 : this.codecs.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        // The last field is added without a final multiply; for example, a running total of 10 and
        // a null bitrate return 10.
        return result + (this.bitrate == null ? 0 : this.bitrate.hashCode());
    }

    @Override
    public final String toString() {
        // Output looks like unnamed.TrackMetadata2@1f, so two equal instances usually print
        // differently.
        return new StringBuilder(TrackMetadata2.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
