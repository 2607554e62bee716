/*
 * Constant holder whose single default config list wraps one Creator.
 */
package unnamed;

public interface DefaultConfigHolder {
    ConfigLock DEFAULT_CONFIG = ImmutableList2.of(new Creator((byte) 14));
}
