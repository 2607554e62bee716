package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The remote-key rules of one screen state: the primary map (key to action) and the secondary
 * map (key to navigation step). PlaybackControls gathers the actions of both.
 */
public final class ScreenRules {
    public static final ScreenRules EMPTY = new ScreenRules(null, null, 3);

    public final Map primary;
    public final Map secondary;

    public ScreenRules(Map primary, Map secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Bit 1 of mask leaves primary empty, bit 2 leaves secondary empty. */
    public ScreenRules(Map primary, Map secondary, int mask) {
        this((mask & 1) != 0 ? MapsKt.emptyMap() : primary, (mask & 2) != 0 ? MapsKt.emptyMap() : secondary);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScreenRules && primary.equals(((ScreenRules) other).primary) && secondary.equals(((ScreenRules) other).secondary));
    }

    @Override
    public int hashCode() {
        return primary.hashCode() * 31 + secondary.hashCode();
    }
}
