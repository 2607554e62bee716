/*
 * MarkerInterface subtype that exposes one untyped value through getValue.
 */
package unnamed;

public interface ValueProvider extends MarkerInterface {
    Object getValue();
}
