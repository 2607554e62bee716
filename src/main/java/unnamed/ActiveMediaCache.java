package unnamed;

/**
 * The Live TV guide's page slots: the page request in flight (currentItem, keyed by currentKey, with
 * its call in pending) and the requests a later page may still commit (primaryKey, secondaryKey).
 */
public final class ActiveMediaCache {
    public Object currentKey;
    public ActiveMediaItem currentItem;
    public Object pending;
    public ActiveMediaItem primaryKey;
    public ActiveMediaItem secondaryKey;

    /** Whether item is still a held request and call is the call in flight. */
    public boolean contains(ActiveMediaItem item, Object call) {
        return (item == currentItem || item == primaryKey || item == secondaryKey) && call == pending;
    }

    /** Whether a reply for item on call is still the current one. */
    public boolean isCurrent(ActiveMediaItem item, Object call) {
        return contains(item, call);
    }
}
