/*
 * Holds a URL template with two inclusive character spans, one for a start time and one for a
 * duration, and builds a concrete URL by replacing those spans. buildUrl shifts the stored start
 * time by a number of minutes, formats it, swaps each colon for the stored suffix, clamps the
 * duration, and splices both values into the template.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class CatchupUrlTemplate {
    public final String template;
    /**
     * Inclusive span of template replaced by the formatted time. It must not overlap durationKey,
     * or copying the text between the spans gets an end before its start and throws.
     */
    public final IntRange timeKey;
    public final IntRange durationKey;
    public final LocalDateTime startTime;
    public final String timeSuffix;

    public CatchupUrlTemplate(String str, IntRange range, IntRange range2, LocalDateTime localDateTime, String str2) {
        str.getClass();
        range.getClass();
        range2.getClass();
        this.template = str;
        this.timeKey = range;
        this.durationKey = range2;
        this.startTime = localDateTime;
        this.timeSuffix = str2;
    }

    public final String buildUrl(long j, long j2) {
        String timeValue = TimeshiftUrlParser.DATE_TIME_FORMATTER.format(startTime.plusMinutes(j));
        String timeValue2 = StringsKt.replace(timeValue, ":", timeSuffix, false);
        // Clamped to 1..10080. For example, 0 becomes "1" and 20000 becomes "10080".
        String durationValue = String.valueOf(RangesKt.coerceIn(j2, 1L, 10080L));
        // The pairs are sorted with SortComparator before splicing. The loop below copies the
        // template left to right and needs the spans to come out in increasing order.
        List replacements = CollectionsKt.sortedWith(CollectionsKt.listOf(new Pair[]{new Pair(timeKey, timeValue2), new Pair(durationKey, durationValue)}), new SortComparator((byte) 11));
        StringBuilder result = new StringBuilder();
        int lastEnd = 0;
        Iterator it = replacements.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair)it.next();
            IntRange range = (IntRange)pair.getFirst();
            String replacementValue = (String)pair.getSecond();
            result.append(template, lastEnd, range.getFirst());
            result.append(replacementValue);
            // Spans are inclusive, so copying resumes one past getLast. For example, span 10..15
            // resumes at index 16.
            lastEnd = range.getLast() + 1;
        }
        result.append(template, lastEnd, template.length());
        return result.toString();
    }

    @Override
    public final String toString() {
        // Returns fixed text, so the template and start time do not show up in string output.
        return "CatchupUrl.Template(<redacted>)";
    }
}
