/*
 * Value pair of an optional title and an optional start time, compared and hashed over both
 * fields; only the title has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterMarker {
    private final Long start;
    private final String title;
    public ChapterMarker(String str, Long l) {
        this.title = str;
        this.start = l;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterMarker)) {
            return false;
        }
        ChapterMarker chapterMarker = (ChapterMarker) obj;
        // Intrinsics.areEqual treats two nulls as equal, so markers whose title and start are both
        // null match each other.
        if (!Intrinsics.areEqual(this.title, chapterMarker.title) || !Intrinsics.areEqual(this.start, chapterMarker.start)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        // A null field adds 0, so a marker with both fields null hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.start;
        return iHashCode + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder(ChapterMarker.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
