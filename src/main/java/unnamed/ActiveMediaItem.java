package unnamed;

/** One page request of the Live TV guide: the page it asked for. */
public final class ActiveMediaItem {
    public final Integer position;

    public ActiveMediaItem(Integer position) {
        this.position = position;
    }
}
