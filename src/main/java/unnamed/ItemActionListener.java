package unnamed;

/**
 * LeanbackRowsFragment's listener for its cards: a press (the fragment's onRemoved) and a long
 * press (its onAdded). MultiRoleHandler kinds 16 and 17 are the watched-movies and watchlist grids'.
 */
public interface ItemActionListener {
    void onItemClicked(PlaybackSpec item);

    void onItemLongClicked(PlaybackSpec item);
}
