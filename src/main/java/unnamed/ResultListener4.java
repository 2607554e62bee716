package unnamed;

/**
 * Declares no members of its own and only gives CardSource a separate type.
 */
public interface ResultListener4 extends CardSource {
}
