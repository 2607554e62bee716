package unnamed;

import app.fenvarex.player.domain.model.Highlight;

/** A highlight card row of HighlightCardAdapter. Equal when the highlights are equal, so the list diff keeps unchanged cards. */
public final class HighlightEntry implements HighlightListItem {
    public final Highlight highlight;

    public HighlightEntry(Highlight highlight) {
        this.highlight = highlight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HighlightEntry && highlight.equals(((HighlightEntry) other).highlight);
    }

    @Override
    public int hashCode() {
        return highlight.hashCode();
    }
}
