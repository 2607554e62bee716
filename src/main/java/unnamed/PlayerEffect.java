package unnamed;

/**
 * One side effect that a player key or tick reducer (SeekActionHandler) asks the player screen to
 * carry out after the new state is set.
 */
public interface PlayerEffect {
}
