/*
 * A platform media session whose one override hands creation of the framework MediaSession to
 * MediaSessionCreator.create, passing along the context, tag and bundle it receives.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class PlatformMediaSession extends PlatformMediaSessionBase {
    public PlatformMediaSession(Context context, String tag, Bundle bundle) {
        super(context, tag, bundle);
    }

    @Override
    public final MediaSession createSession(Context context, String tag, Bundle bundle) {
        return MediaSessionCreator.create(context, tag, bundle);
    }
}
