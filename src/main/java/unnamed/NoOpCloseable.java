/*
 * Supplies a single shared AutoCloseable whose close() does nothing and never throws.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {

    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
