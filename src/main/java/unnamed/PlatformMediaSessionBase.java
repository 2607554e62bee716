package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

// PlatformMediaSessionBase: holds a framework MediaSession that its subclass creates from the context, tag and
// session bundle; used by PlatformMediaSession.
public abstract class PlatformMediaSessionBase {
    public final MediaSession session;

    public PlatformMediaSessionBase(Context context, String tag, Bundle bundle) {
        this.session = createSession(context, tag, bundle);
    }

    public abstract MediaSession createSession(Context context, String tag, Bundle bundle);
}
