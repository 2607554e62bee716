package unnamed;

/** An effect that a player panel reducer hands back with its new state (show a panel, a caption setting, the next item ...). */
public interface PlaybackResult {
}
