/*
 * Holds an integer level and an enabled flag, both fixed at construction.
 */
package unnamed;

public final class Settings2 {

    public final int level;
    public final boolean enabled;


    public Settings2(int level, long unused, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
