package unnamed;

/**
 * Both fields are created once when the class loads: a scope on a new parent job and the JSON
 * media type.
 */
public abstract class NetworkClients {
    public static final AnalyticsFactory scope;
    public static final kq2 jsonMediaType;

    static {
        ScopeJob parentJob = LoaderUtils.a();
        DispatcherRef dispatcher = ds0.a;
        scope = AppUtils.a(ContextUtils.F(parentJob, ContextDefaults.m));
        ContentTypeFactory companion = kq2.c;
        kq2 mediaType = null;
        try {
            mediaType = ContentTypes.y("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
            // an unparsable media type leaves the field null
        }
        // Readers must allow for a null media type.
        jsonMediaType = mediaType;
    }
}
