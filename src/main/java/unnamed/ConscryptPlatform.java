/*
 * Uses Conscrypt for TLS sockets when it is present. A static check settles availability once per
 * class load, and the per-socket methods act only on sockets Conscrypt owns, where they enable
 * session tickets, set the application protocols and read back the negotiated one.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements TlsProvider {
    public static final PlatformDetector instance = new PlatformDetector();
    public static final boolean available;

    static {
        // Stays false unless the version class loads, Conscrypt reports itself available and the
        // version check passes; a missing class also leaves it false.
        boolean isAvailable = false;
        try {
            // Checks that the Conscrypt version class is present.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable()) {
                if (ConscryptVersionCheck.isRecentVersion()) {
                    isAvailable = true;
                }
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath.
        }
        available = isAvailable;
    }

    @Override
    public final String getApplicationProtocol(SSLSocket socket) {
        // Sockets from any other provider get null instead of a Conscrypt lookup.
        if (matchesSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols, HandshakeOptions options) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            PlatformCompanion companion = PlatformCompanion.INSTANCE;
            // ProtocolCodec.protocolNames turns the protocol list into names, which are copied
            // into a String array for Conscrypt.
            Conscrypt.setApplicationProtocols(socket, (String[]) ProtocolCodec.protocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean isSupported() {
        return available;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }
}
