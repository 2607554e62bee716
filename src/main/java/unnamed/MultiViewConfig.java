package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * How the multiview tiles play: compact (Fire TV and weak or medium devices) caps the tile
 * heights lower, and switchIntervalMs spaces the start of one tile from the next.
 */
public final class MultiViewConfig {
    /** Video heights an unfocused tile steps down to, highest first. */
    public static final List HEIGHTS = CollectionsKt.listOf(new Integer[]{1080, 720, 540, 480, 360});

    public final boolean compact;
    public final long switchIntervalMs;

    public MultiViewConfig(boolean compact, long switchIntervalMs) {
        this.compact = compact;
        this.switchIntervalMs = switchIntervalMs;
    }
}
