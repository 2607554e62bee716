package unnamed;

import app.fenvarex.player.domain.model.LiveFixture;

import kotlin.jvm.internal.Intrinsics;

/** LiveNowAdapter's match card row: one live fixture. Rows are equal when their fixtures are. */
public final class MatchListItem extends LiveNowListItem {
    public final LiveFixture match;

    public MatchListItem(LiveFixture match) {
        this.match = match;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MatchListItem && Intrinsics.areEqual(this.match, ((MatchListItem) other).match));
    }

    @Override
    public final int hashCode() {
        return this.match.hashCode();
    }
}
