/*
 * Supplies ModelLoader instances backed by one of three delegates: a shared or given HttpClient, a
 * new Builder, or a DnsResolver. The constructors set kind and delegate together, and build casts
 * the delegate according to kind, so the two must stay in step.
 */
package unnamed;

public final class ClientFactory implements ClientProvider {
    /**
     * Created lazily with double-checked locking; volatile makes the finished client visible to
     * threads that skip the lock.
     */
    public static volatile HttpClient instance;
    public byte kind;
    public final Object delegate;

    public ClientFactory(HttpClient client) {
        this.kind = 0;
        this.delegate = client;
    }

    public ClientFactory(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new Builder();
                break;
            case 2:
                this.delegate = new DnsResolver((byte) 19);
                break;
            default:
                if (instance == null) {
                    synchronized (ClientFactory.class) {
                        if (instance == null) {
                            instance = new HttpClient(new CacheConfig());
                        }
                    }
                }
                // Any kind other than 1 or 2 ends up as 0, so build wraps the shared client.
                this.kind = (byte) 0;
                this.delegate = instance;
                break;
        }
    }

    @Override
    public final ModelLoader build(PlaybackHelper2 pb) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return new ClientWrapper((HttpClient) delegate, (byte) 3);
            case 1:
                return new ClientWrapper((Builder) delegate, (byte) 1);
            // Reached for kind 2, the only constructor path that stores a DnsResolver.
            default:
                return new HttpClientAdapter((DnsResolver) delegate);
        }
    }
}
