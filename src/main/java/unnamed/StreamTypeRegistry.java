package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The default stream routes of a RequestConfig (its headers map when bit 64 is set). Nothing in the app looks a route
 * up (MultiviewActivity only copies the map into a tile's config), so it is empty.
 */
public final class StreamTypeRegistry {
    public static final Map STREAM_ROUTES = MapsKt.emptyMap();
}
