package unnamed;

import app.fenvarex.player.PlayingOnChannel;

/**
 * A channel row of a game's "playing on" list; the list may end with EmptyDefaults.INSTANCE, the
 * "view more" card.
 */
public final class PlayingOnItem {
    public final PlayingOnChannel details;

    public PlayingOnItem(PlayingOnChannel details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayingOnItem && details.equals(((PlayingOnItem) other).details);
    }

    @Override
    public int hashCode() {
        return details.hashCode();
    }
}
