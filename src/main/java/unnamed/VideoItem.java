/*
 * Value holder for a video's title, thumb, url and duration, all nullable. Equality and hash code
 * cover all four fields, while toString is identity-based. The mask constructor can only null out
 * duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoItem {
    private final String title;

    private final String thumb;

    private final String url;

    private final Integer duration;

    public VideoItem(String title, String thumb, String url, Integer duration) {
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.duration = duration;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) obj;
        return Intrinsics.areEqual(this.title, videoItem.title) && Intrinsics.areEqual(this.thumb, videoItem.thumb) && Intrinsics.areEqual(this.url, videoItem.url) && Intrinsics.areEqual(this.duration, videoItem.duration);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String thumb = this.thumb;
        int hash2 = (hash + (thumb == null ? 0 : thumb.hashCode())) * 31;
        String url = this.url;
        int hash3 = (hash2 + (url == null ? 0 : url.hashCode())) * 31;
        Integer duration = this.duration;
        return hash3 + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = VideoItem.class.getName();
        return name + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Only mask value 8 matters and replaces duration with null; the other three arguments pass
     * through as given.
     */
    public VideoItem(String title, String thumb, String url, Integer duration, int mask, DefaultConstructorMarker defaultArgs) {
        this(title, thumb, url, (mask & 8) != 0 ? null : duration);
    }
}
