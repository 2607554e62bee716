/*
 * Thin subclass that passes its pattern to CharMatcherImpl and adds no behaviour of its own.
 */
package unnamed;

public final class SharedWrapper extends CharMatcherImpl {
    public SharedWrapper(CharPattern charPattern) {
        super(charPattern);
    }
}
