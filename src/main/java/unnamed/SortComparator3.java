package unnamed;

import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpConstructorStanding;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator whose element type and order depend on kind (the callers' sortedWith). Null keys sort
 * first in ascending orders and last in descending ones.
 */
public final class SortComparator3 implements Comparator {
    public final byte kind;

    public SortComparator3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            // Champions, by name.
            case 0:
                return ComparisonsKt.compareValues(((WweStaticData.Superstar) a).getName(), ((WweStaticData.Superstar) b).getName());
            // Events: 1 oldest first, 3 newest first (ISO dates), 2 by title.
            case 1:
            case 4:
                return ComparisonsKt.compareValues(((WweStaticData.MediaCard) a).getDateIso(), ((WweStaticData.MediaCard) b).getDateIso());
            case 3:
            case 5:
                return ComparisonsKt.compareValues(((WweStaticData.MediaCard) b).getDateIso(), ((WweStaticData.MediaCard) a).getDateIso());
            case 2:
                return ComparisonsKt.compareValues(((WweStaticData.MediaCard) a).getTitle(), ((WweStaticData.MediaCard) b).getTitle());
            // Releases, newest version first.
            case 6:
                return Integer.compare(((ChangelogEntry) b).getVersionCode(), ((ChangelogEntry) a).getVersionCode());
            // Constructors, most points first.
            case 9:
                return Integer.compare(((MotogpConstructorStanding) b).points, ((MotogpConstructorStanding) a).points);
            // Segments by start.
            case 16:
                return Double.compare(((TimedSegment) a).start, ((TimedSegment) b).start);
            // Ranked keys, highest score (second) first.
            case 17:
                return ComparisonsKt.compareValues((Comparable) ((LabelState) b).second, (Comparable) ((LabelState) a).second);
            // Seasons by number.
            case 20:
                return Integer.compare(((ItemRange) a).startIndex, ((ItemRange) b).startIndex);
            // Speed tests, latest first.
            case 21:
                return Long.compare(((TestResult) b).timestamp, ((TestResult) a).timestamp);
            // Stored track choices (key, choice), latest first.
            case 24:
                return Long.compare(((RequestKey) ((Pair) b).getSecond()).timestamp, ((RequestKey) ((Pair) a).getSecond()).timestamp);
            // Indexed releases, oldest version first.
            case 29:
                return Integer.compare(((ChangelogEntry) ((IndexedValue) a).getValue()).getVersionCode(), ((ChangelogEntry) ((IndexedValue) b).getValue()).getVersionCode());
            default:
                throw new IllegalArgumentException("SortComparator3 kind " + this.kind);
        }
    }
}
