/*
 * ProxySelector that sends every connection direct, shared through one static instance.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Failures are ignored: no proxy is ever chosen, so there is nothing to mark as failed.
     */
    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            return LeagueScheduleUtils.singletonListOf(Proxy.NO_PROXY);
        }
        // A null uri throws a NullPointerException here, so the null return is never reached.
        Intrinsics.throwJavaNpe("uri must not be null");
        return null;
    }
}
