package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

// MediaSessionCreator: makes a framework MediaSession with a session-info bundle (API 29).
public abstract class MediaSessionCreator {
    public static MediaSession create(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }
}
