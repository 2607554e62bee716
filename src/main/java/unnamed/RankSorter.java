/*
 * Holds many unrelated comparators in one class, with kind choosing which type and fields are
 * compared. Each case casts both arguments to the type it expects, so a sorter must only be used
 * on elements of that type or a ClassCastException follows. Some cases sort ascending and others
 * descending; the descending ones compare the second argument against the first. Several cases map
 * missing values to a fixed sentinel so they gather at one end of the order.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.playback.ui.overlay.view.ControlBarLayout;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class RankSorter implements Comparator {
    public final byte kind;

    public RankSorter(byte b) {
        this.kind = b;
    }

    /**
     * The view group is ignored; only kind is kept.
     */
    public RankSorter(ViewGroup viewGroup, byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Sorts descending by long value: 5 comes before 3 because 3 is compared against
                // 5.
                return Long.valueOf(((Number) obj2).longValue()).compareTo(((Number) obj).longValue());
            case 1:
                Programme programme = (Programme) obj;
                Programme programme2 = (Programme) obj2;
                // Cases 1 to 3 are identical and put the newest programme timestamp first.
                return Long.valueOf(programme2.getTimestamp()).compareTo(programme.getTimestamp());
            case 2:
                Programme programme3 = (Programme) obj;
                Programme programme4 = (Programme) obj2;
                return Long.valueOf(programme4.getTimestamp()).compareTo(programme3.getTimestamp());
            case 3:
                Programme programme5 = (Programme) obj;
                Programme programme6 = (Programme) obj2;
                return Long.valueOf(programme6.getTimestamp()).compareTo(programme5.getTimestamp());
            case 4:
                ProgramEntry programEntry = (ProgramEntry) obj;
                ProgramEntry programEntry2 = (ProgramEntry) obj2;
                // Sorts ascending by programme start time, earliest first.
                return Long.valueOf(programEntry.getProgramStartTime()).compareTo(programEntry2.getProgramStartTime());
            case 5:
                ChannelProgramme channelProgramme = (ChannelProgramme) obj;
                ChannelProgramme channelProgramme2 = (ChannelProgramme) obj2;
                Locale locale = Locale.US;
                // The second name is lower-cased with the US locale, so the result does not depend
                // on the device language. The first name passes through RequestFactory.lowercase
                // with the same locale. Case 6 swaps the arguments for descending order.
                return RequestFactory.lowercase(locale, channelProgramme.getName(), locale).compareTo(channelProgramme2.getName().toLowerCase(locale));
            case 6:
                ChannelProgramme channelProgramme3 = (ChannelProgramme) obj2;
                ChannelProgramme channelProgramme4 = (ChannelProgramme) obj;
                Locale locale2 = Locale.US;
                return RequestFactory.lowercase(locale2, channelProgramme3.getName(), locale2).compareTo(channelProgramme4.getName().toLowerCase(locale2));
            case 7:
                // Sorts ascending by the first array element, found by subtraction.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 8:
                // Highest elevation comes first, since the second view's Z is compared against the
                // first's.
                return Float.valueOf(((View) obj2).getZ()).compareTo(((View) obj).getZ());
            case 9:
                KeyedItem keyedItem = (KeyedItem) obj;
                KeyedItem keyedItem2 = (KeyedItem) obj2;
                // Cases 9 and 10 both sort ascending by key value.
                return Long.valueOf(keyedItem.key.value).compareTo(keyedItem2.key.value);
            case 10:
                return Long.valueOf(((KeyedItem) obj).key.value).compareTo(((KeyedItem) obj2).key.value);
            case 11:
                // Sorts ascending by the start of the span held in each pair's first element.
                return Integer.valueOf(((IntSpan) ((Pair) obj).getFirst()).start).compareTo(((IntSpan) ((Pair) obj2).getFirst()).start);
            case 12:
                // Sorts ascending by the time of the stamp held in each pair's second element.
                return Long.valueOf(((Stamp) ((Pair) obj).getSecond()).time).compareTo(((Stamp) ((Pair) obj2).getSecond()).time);
            case 13:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // Compares the strings from the fifth character on, then by length.
                int min = Math.min(str.length(), str2.length());
                // Indices 0 to 3 are never read, so "ab01x" and "cd01x" compare equal. A
                // difference returns 1 when SportsUiUtils.compareInts gives zero or more, and -1
                // otherwise.
                for (int i2 = 4; i2 < min; i2++) {
                    char charAt = str.charAt(i2);
                    char charAt2 = str2.charAt(i2);
                    if (charAt != charAt2) {
                        if (SportsUiUtils.compareInts(charAt, charAt2) >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                return length == length2 ? 0 : length < length2 ? -1 : 1;
            case 14:
                // The highest rank value comes first, because the first rank is subtracted from
                // the second.
                return ((RankedEntry) obj2).getRank() - ((RankedEntry) obj).getRank();
            case 15:
                EventItem eventItem = (EventItem) obj;
                Set entries = FightCardFormatter.entries;
                Instant instant = FightCardFormatter.parseTimestamp(eventItem.getDate());
                // A date that fails to parse becomes Long.MAX_VALUE, so such events sort after
                // every dated one.
                Long startMillis = instant != null ? instant.toEpochMilli() : Long.MAX_VALUE;
                Instant instant2 = FightCardFormatter.parseTimestamp(((EventItem) obj2).getDate());
                return startMillis.compareTo(instant2 != null ? instant2.toEpochMilli() : Long.MAX_VALUE);
            case 16:
                View view = (View) obj;
                int defaultOrder = ControlBarLayout.defaultOrder;
                // Both views must carry AnchorLayoutParams, and their anchors are compared through
                // Comparators.compareNullable.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.getClass();
                LayoutAnchor layoutAnchor = ((AnchorLayoutParams) layoutParams).anchor;
                ViewGroup.LayoutParams layoutParams2 = ((View) obj2).getLayoutParams();
                layoutParams2.getClass();
                return Comparators.compareNullable(layoutAnchor, ((AnchorLayoutParams) layoutParams2).anchor);
            case 17:
                View view2 = (View) obj;
                View view3 = (View) obj2;
                float z = view2.getZ();
                float z2 = view3.getZ();
                // Puts higher Z first, like case 8, but with explicit tests. Equal values, or a
                // NaN on either side, give 0.
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 18:
                // Sorts ascending by step start, found by subtraction.
                return ((DiffStep) obj).start - ((DiffStep) obj2).start;
            case 19:
                // Compares the second elements of the pairs through Comparators.compareNullable;
                // case 27 does the same for LocalDateTime values.
                return Comparators.compareNullable((Comparable) ((Pair) obj).getSecond(), (Comparable) ((Pair) obj2).getSecond());
            case 20:
                // Sorts ascending by the league's order value.
                return Integer.valueOf(((FavoriteFightingLeague) obj).getOrder()).compareTo(((FavoriteFightingLeague) obj2).getOrder());
            case 21:
                // Cases 21 and 22 both sort ascending by FavoriteFightingLeaguesSection.sortTime.
                return Long.valueOf(FavoriteFightingLeaguesSection.sortTime((SortableItem) obj)).compareTo(FavoriteFightingLeaguesSection.sortTime((SortableItem) obj2));
            case 22:
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                return Long.valueOf(FavoriteFightingLeaguesSection.sortTime(sortableItem)).compareTo(FavoriteFightingLeaguesSection.sortTime(sortableItem2));
            case 23:
                RecyclerViewAnchorState recyclerViewAnchorState = (RecyclerViewAnchorState) obj;
                RecyclerViewAnchorState recyclerViewAnchorState2 = (RecyclerViewAnchorState) obj2;
                RecyclerView recyclerView = recyclerViewAnchorState.recyclerView;
                // States with a RecyclerView come first, then those with an anchor, then higher
                // anchor positions, then smaller offsets. For example, positions 5 and 3 give 3 -
                // 5 = -2, so position 5 goes first.
                if ((recyclerView != null) != (recyclerViewAnchorState2.recyclerView != null)) {
                    if (recyclerView != null) {
                        return -1;
                    }
                    return 1;
                } else if (recyclerViewAnchorState.hasAnchor != recyclerViewAnchorState2.hasAnchor) {
                    if (recyclerViewAnchorState.hasAnchor) {
                        return -1;
                    }
                    return 1;
                } else {
                    int positionDiff = recyclerViewAnchorState2.anchorPosition - recyclerViewAnchorState.anchorPosition;
                    if (positionDiff != 0) {
                        return positionDiff;
                    }
                    int offsetDiff = recyclerViewAnchorState.anchorOffset - recyclerViewAnchorState2.anchorOffset;
                    return offsetDiff != 0 ? offsetDiff : 0;
                }
            case 24:
                TimedValue2 timedValue2 = (TimedValue2) obj;
                TimedValue2 timedValue22 = (TimedValue2) obj2;
                // Sorts ascending by time.
                return Long.valueOf(timedValue2.time).compareTo(timedValue22.time);
            case 25:
                Pair pair2 = (Pair) obj;
                // Compares the endTime text of the first schedule entry in each pair's list as
                // plain strings, not as parsed times. An empty list or a missing time becomes "",
                // which sorts before any non-empty text.
                ScheduleEntry scheduleEntry = (ScheduleEntry) CollectionsKt.firstOrNull((List) pair2.getSecond());
                String endTime = scheduleEntry != null ? scheduleEntry.endTime : null;
                if (endTime == null) {
                    endTime = "";
                }
                Pair pair22 = (Pair) obj2;
                ScheduleEntry scheduleEntry2 = (ScheduleEntry) CollectionsKt.firstOrNull((List) pair22.getSecond());
                String endTime2 = scheduleEntry2 != null ? scheduleEntry2.endTime : null;
                return endTime.compareTo(endTime2 != null ? endTime2 : "");
            case 26:
                TeamStanding teamStanding = (TeamStanding) obj;
                TeamStanding teamStanding2 = (TeamStanding) obj2;
                Integer position = teamStanding.getRank();
                // A missing rank becomes Integer.MAX_VALUE, so unranked teams sort after ranked
                // ones.
                Integer rank = Integer.valueOf(position != null ? position.intValue() : Integer.MAX_VALUE);
                Integer position2 = teamStanding2.getRank();
                return rank.compareTo(position2 != null ? position2.intValue() : Integer.MAX_VALUE);
            case 27:
                return Comparators.compareNullable((LocalDateTime) ((Pair) obj).getSecond(), (LocalDateTime) ((Pair) obj2).getSecond());
            case 28:
                SortableItem sortableItem3 = (SortableItem) obj;
                // The sort text is the label's text, else the item's name, else "". The final
                // String.compareTo is case-sensitive.
                Label label = sortableItem3.getLabel();
                String sortText;
                if (label == null || (sortText = label.getText()) == null) {
                    sortText = sortableItem3.getName();
                    if (sortText == null) {
                        sortText = "";
                    }
                }
                SortableItem sortableItem4 = (SortableItem) obj2;
                Label label2 = sortableItem4.getLabel();
                String sortText2;
                if (label2 == null || (sortText2 = label2.getText()) == null) {
                    sortText2 = sortableItem4.getName();
                    if (sortText2 == null) {
                        sortText2 = "";
                    }
                }
                return sortText.compareTo(sortText2);
            default:
                // Any other kind value sorts by name, with a missing name treated as "".
                String name = ((SortableItem) obj).getName();
                String name2 = name == null ? "" : name;
                String name3 = ((SortableItem) obj2).getName();
                return name2.compareTo(name3 != null ? name3 : "");
        }
    }
}
