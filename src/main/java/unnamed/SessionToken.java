/*
 * Thin wrapper around SessionTokenData: the constructor packs uid, package name, connection,
 * extras and platform token into it, and equality, hashing and text all delegate to it. Loading
 * the class registers the media3.session module and fixes KEY_FIRST and KEY_SECOND as "0" and "1"
 * in radix 36.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

public final class SessionToken {

    public final SessionTokenData impl;

    public static final String KEY_FIRST;
    public static final String KEY_SECOND;

    static {
        ModuleRegistry.registerModule("media3.session");
        String deviceInfo = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        KEY_FIRST = Integer.toString(0, 36);
        KEY_SECOND = Integer.toString(1, 36);
    }

    public SessionToken(int uid, String packageName, SessionConnection connection, Bundle extras, MediaSession.Token token) {
        this.impl = new SessionTokenData(uid, packageName, connection, extras, token);
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument fails the instanceof test, so equals(null) is false.
        if (!(other instanceof SessionToken)) {
            return false;
        }
        return this.impl.equals(((SessionToken) other).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
