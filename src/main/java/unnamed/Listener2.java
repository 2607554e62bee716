package unnamed;

/**
 * Declares no members of its own; it only adds the CardSource contract.
 */
public interface Listener2 extends CardSource {
}
