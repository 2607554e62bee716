/*
 * Declares only a shared, stateless INSTANCE of itself.
 */
package unnamed;

public final class EmptyDefaults {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
