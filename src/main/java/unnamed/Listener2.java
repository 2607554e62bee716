package unnamed;

/**
 * Declares no members of its own; it only adds the kotlin.Function contract.
 */
public interface Listener2 extends kotlin.Function {
}
