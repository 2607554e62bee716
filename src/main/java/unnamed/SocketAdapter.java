/*
 * Declares socket matching and lookup of OkHttp's platform SocketAdapter for an SSLSocket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    okhttp3.internal.platform.android.SocketAdapter findTrustManager(SSLSocket sslSocket) throws NoSuchMethodException;
}
