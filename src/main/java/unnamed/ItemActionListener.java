package unnamed;

/** Told when a row item is added to or removed from a list (LeanbackRowsFragment's listener). */
public interface ItemActionListener {
    void onItemAdded(PlaybackSpec item);

    void onItemRemoved(PlaybackSpec item);
}
