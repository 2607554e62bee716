package unnamed;

// This was part of unnamed.DispatchingFunction: its kinds 1 and 4, lookups in PageRepositoryCache, which nothing in the
// app creates (PageRepositoryCache and its ApiRepository are left out). Left out; the other kinds stay in the built
// DispatchingFunction.
public final class DispatchingFunctionRoles implements Dispatcher3 {
    public final byte kind;
    public final Object target;

    public DispatchingFunctionRoles(Object obj, byte b) {
        kind = b;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1:
                return ((PageRepositoryCache) ((PlaybackBannerBinding) target).cache).findCached((String) obj,
                        (String) obj2, (String) obj3);
            case 4:
                return ((PageRepositoryCache)this.target)
                        .findCached((String) obj,
                                (String) obj2,
                                (String) obj3);
            default:
                return null;
        }
    }
}
