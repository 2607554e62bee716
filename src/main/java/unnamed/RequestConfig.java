package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

public final class RequestConfig {
    public final SwitchFunction client;
    public final PlayerFactory playerFactory;
    public final List eventHandler;
    public final TrackFlags trackFlags;
    public final Map headers;
    public final ValueTransform retryPolicy;
    public final UiHelper dispatcher;

    /**
     * Bits of i replace arguments with defaults: 32 sets trackFlags to null, 64 uses
     * STREAM_ROUTES for map, and 128 uses a new SwitchFunction of mode 5. A replaced argument is
     * ignored.
     */
    public RequestConfig(SwitchFunction switchFunction, PlayerFactory multiRoleHandler, List list, TrackFlags errorHandler, Map map, ValueTransform valueTransform, int i) {
        TrackFlags errorHandler2 = (i & 32) != 0 ? null : errorHandler;
        Map map2 = (i & 64) != 0 ? StreamTypeRegistry.STREAM_ROUTES : map;
        ValueTransform valueTransform2 = (i & 128) != 0 ? new SwitchFunction((byte) 5) : valueTransform;
        UiHelper defaultDispatcher = UiHelper.MODE_8;
        // Throws NullPointerException for a null list, or for a null map when bit 64 is clear.
        list.getClass();
        map2.getClass();
        this.client = switchFunction;
        this.playerFactory = multiRoleHandler;
        this.eventHandler = list;
        this.trackFlags = errorHandler2;
        this.headers = map2;
        this.retryPolicy = valueTransform2;
        this.dispatcher = defaultDispatcher;
    }
}
