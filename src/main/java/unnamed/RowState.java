package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The player overlay's episode rows, one RowItem per season (PlayerViewController publishes it,
 * EpisodesRowController and PlaybackOverlayController show it): the selected season and the
 * focused episode in it. A value: an equal state is not shown again. items is the same list as
 * rows, under the name the overlay reads.
 */
public final class RowState {
    public final List rows;
    public final List items;
    public final int selectedSeason;
    public final int selectedIndex;

    public RowState(List rows, int selectedSeason, int selectedIndex) {
        this.rows = rows;
        this.items = rows;
        this.selectedSeason = selectedSeason;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowState)) {
            return false;
        }
        RowState state = (RowState) other;
        return Intrinsics.areEqual(this.rows, state.rows) && this.selectedSeason == state.selectedSeason && this.selectedIndex == state.selectedIndex;
    }

    @Override
    public final int hashCode() {
        return ((this.rows.hashCode() * 31) + this.selectedSeason) * 31 + this.selectedIndex;
    }
}
