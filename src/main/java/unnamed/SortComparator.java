package unnamed;

import android.view.View;

import java.util.Comparator;

/** Kind 8 (and any other): views by elevation, highest z first (the topmost view is hit-tested first); 20, 27, 28 below. */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 20: // favourite fighting leagues by their order
                return Integer.compare(((app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague) a).getOrder(),
                        ((app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague) b).getOrder());
            case 27: // (game, local start) pairs by start
                return ((java.time.LocalDateTime) ((kotlin.Pair) a).getSecond()).compareTo((java.time.LocalDateTime) ((kotlin.Pair) b).getSecond());
            case 28: // games by their ISO date
                return kotlin.comparisons.ComparisonsKt.compareValues(((app.fenvarex.player.SportsFixture) a).getDate(), ((app.fenvarex.player.SportsFixture) b).getDate());
            default:
                return Float.compare(((View) b).getZ(), ((View) a).getZ());
        }
    }
}
