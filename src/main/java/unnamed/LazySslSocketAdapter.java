/*
 * Adapts a SocketAdapterFactory to TlsProvider. matchesSocket always asks the factory, while
 * protocol lookup and TLS setup go through resolveDelegate. Once a delegate exists it is reused
 * for every later socket, whether it matches or not. Until then, a non-matching socket gets a null
 * protocol and no TLS setup.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Creates its delegate from the factory on the first matching socket and forwards calls to it.
 */
public final class LazySslSocketAdapter implements TlsProvider {
  /**
   * Stays null until a socket the factory accepts is seen.
   */
  public TlsProvider delegate;
  public final SocketAdapterFactory provider;

  public LazySslSocketAdapter(SocketAdapterFactory provider) {
    this.provider = provider;
  }

  /**
   * Synchronized so that concurrent first calls create only one delegate.
   */
  public final synchronized TlsProvider resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
    if (delegate == null && provider.matchesSocket(sslSocket)) {
      delegate = provider.create(sslSocket);
    }

    return delegate;
  }

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    return provider.matchesSocket(sslSocket);
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
    TlsProvider delegate = resolveDelegate(sslSocket);
    return delegate != null ? delegate.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  public final void configureTls(
          SSLSocket sslSocket, String hostname, List protocols, TlsContext host) throws IOException, NoSuchMethodException {
    TlsProvider delegate = resolveDelegate(sslSocket);
    if (delegate != null) {
      delegate.configureTls(sslSocket, hostname, protocols, host);
    }
  }

  @Override
  public final boolean supportsAlpn() {
    // Reports true without consulting the factory or any delegate.
    return true;
  }
}
