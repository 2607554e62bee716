package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;
import java.util.Objects;

/**
 * A SessionToken's data (media3-session's SessionTokenImplBase): the owner's uid and
 * package, the session connection, extras and the platform token. Two are equal when uid, package and connection
 * are; extras and the platform token take no part, as in media3.
 */
public final class SessionTokenData {
    public final int uid;
    public final String packageName;
    public final SessionConnection connection;
    public final Bundle extras;
    public final MediaSession.Token token;

    public SessionTokenData(int uid, String packageName, SessionConnection connection, Bundle extras, MediaSession.Token token) {
        this.uid = uid;
        this.packageName = packageName;
        this.connection = connection;
        this.extras = extras;
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SessionTokenData)) {
            return false;
        }
        SessionTokenData other = (SessionTokenData) obj;
        return uid == other.uid && Objects.equals(packageName, other.packageName) && Objects.equals(connection, other.connection);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, packageName, connection);
    }

    @Override
    public String toString() {
        return "SessionToken {pkg=" + packageName + " uid=" + uid + "}";
    }
}
