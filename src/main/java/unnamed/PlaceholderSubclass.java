/*
 * Final subclass of CancellableFuture that adds no members and inherits all of its behavior.
 */
package unnamed;

public final class PlaceholderSubclass extends CancellableFuture {
}
