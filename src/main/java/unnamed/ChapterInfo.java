/*
 * Immutable chapter marker on a media timeline that holds a start and an end in milliseconds, a
 * hidden flag and an optional title. Equality and hashing use all four fields, and toString builds
 * a short readable summary. The value -9223372036854775807 marks a bound as unset: toString prints
 * it as UNSET for the start and leaves it out for the end.
 */
package unnamed;

import java.util.Objects;

public final class ChapterInfo implements TimelineMarker {
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean hidden;
    public final ChapterTitle title;

    public ChapterInfo(long j, long j2, boolean z, ChapterTitle chapterTitle) {
        // The ordering check is skipped when either bound is unset, so start 5000 with end 3000
        // fails, while start 5000 with an unset end passes.
        SportsUiUtils.checkArgumentOrFail(j == -9223372036854775807L || j2 == -9223372036854775807L || j <= j2);
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.hidden = z;
        this.title = chapterTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterInfo.class != obj.getClass()) {
            return false;
        }
        ChapterInfo chapterInfo = (ChapterInfo) obj;
        return this.startTimeMs == chapterInfo.startTimeMs && this.endTimeMs == chapterInfo.endTimeMs && this.hidden == chapterInfo.hidden && Objects.equals(this.title, chapterInfo.title);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier scheme over start, end, hidden (1 or 0) and title (0 when
        // null), the same fields equals compares, so equal chapters always hash alike.
        int startHash = (LeagueScheduleUtils.longHash(this.startTimeMs) + 527) * 31;
        int endHash = LeagueScheduleUtils.longHash(this.endTimeMs);
        int hiddenHash = this.hidden ? 1 : 0;
        int combined = (((endHash + startHash) * 31) + hiddenHash) * 31;
        ChapterTitle chapterTitle = this.title;
        return combined + (chapterTitle != null ? chapterTitle.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Chapter: startTimeMs=");
        long j = this.startTimeMs;
        builder.append(j == -9223372036854775807L ? "UNSET" : (Object) Long.valueOf(j));
        long j2 = this.endTimeMs;
        // An unset end, a false hidden flag and a null title each add nothing, so an unset start
        // with hidden set prints "Chapter: startTimeMs=UNSET, hidden".
        builder.append(j2 == -9223372036854775807L ? "" : ", endTimeMs=" + j2).append(this.hidden ? ", hidden" : "");
        ChapterTitle chapterTitle = this.title;
        return builder.append(chapterTitle != null ? ", title=" + chapterTitle : "").toString();
    }
}
