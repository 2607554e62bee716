/*
 * A single-method test used to filter metadata entries; it returns true to keep an input.
 */
package unnamed;

public interface Predicate {
    boolean apply(Object input);
}
