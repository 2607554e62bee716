/*
 * A final subclass of CancellableFuture that adds no members or behaviour of its own.
 */
package unnamed;

public final class EmptyWrapper extends CancellableFuture {}
