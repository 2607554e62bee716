package unnamed;

/**
 * The backend's answer to a bookmark reorder (POST v2/bookmarks/reorder). Its content is not
 * read: its arrival alone tells the watchlist that the new order was saved.
 */
public final class TriggerEvent {
}
