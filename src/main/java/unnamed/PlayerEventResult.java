package unnamed;

/**
 * One panel or action on the player overlay's stack (PlayerEvent); key names its kind, and a
 * changed key re-arms the overlay's seek timer.
 */
public interface PlayerEventResult {
    String key();
}
