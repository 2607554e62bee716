package unnamed;

import android.view.View;

import java.util.Comparator;

/** Kind 8 (and any other): views by elevation, highest z first (the topmost view is hit-tested first); the others below. */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 5: // watchlist channels by name, A-Z
            case 6: // and Z-A
                int byName = ((ChannelProgramme) a).getName().toLowerCase(java.util.Locale.ROOT).compareTo(((ChannelProgramme) b).getName().toLowerCase(java.util.Locale.ROOT));
                return kind == 5 ? byName : -byName;
            case 11: // (range, value) pairs by where the range starts
                return Integer.compare(((kotlin.ranges.IntRange) ((kotlin.Pair) a).getFirst()).getFirst(), ((kotlin.ranges.IntRange) ((kotlin.Pair) b).getFirst()).getFirst());
            case 15: // fight events soonest first, unknown dates last
                java.time.Instant startA = FightCardFormatter.parseTimestamp(((app.fenvarex.player.UfcLiveEvent) a).getDate());
                java.time.Instant startB = FightCardFormatter.parseTimestamp(((app.fenvarex.player.UfcLiveEvent) b).getDate());
                return Long.compare(startA != null ? startA.toEpochMilli() : Long.MAX_VALUE, startB != null ? startB.toEpochMilli() : Long.MAX_VALUE);
            case 19: // (display mode, refresh multiple) pairs by the multiple, lowest first
                return Integer.compare((Integer) ((kotlin.Pair) a).getSecond(), (Integer) ((kotlin.Pair) b).getSecond());
            case 20: // favourite fighting leagues by their order
                return Integer.compare(((app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague) a).getOrder(),
                        ((app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague) b).getOrder());
            case 27: // (game, local start) pairs by start
                return ((java.time.LocalDateTime) ((kotlin.Pair) a).getSecond()).compareTo((java.time.LocalDateTime) ((kotlin.Pair) b).getSecond());
            case 28: // games by their ISO date
            case 29: // golf tournaments by their ISO date
                return kotlin.comparisons.ComparisonsKt.compareValues(((app.fenvarex.player.SportsFixture) a).getDate(), ((app.fenvarex.player.SportsFixture) b).getDate());
            default:
                return Float.compare(((View) b).getZ(), ((View) a).getZ());
        }
    }
}
