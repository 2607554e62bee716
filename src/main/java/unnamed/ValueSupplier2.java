/*
 * Declares a single method that returns a value as an Object.
 */
package unnamed;

public interface ValueSupplier2 {
    Object getValue();
}
