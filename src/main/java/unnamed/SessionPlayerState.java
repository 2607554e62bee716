package unnamed;

import android.os.Bundle;

/**
 * Cause of a playback error: a code, a message and extras, stored in a Bundle under
 * CODE_KEY, MESSAGE_KEY and EXTRAS_KEY (PlaybackError.fromBundle reads them back).
 */
public final class SessionPlayerState {
    public static final String CODE_KEY = Integer.toString(0, 36);
    public static final String MESSAGE_KEY = Integer.toString(1, 36);
    public static final String EXTRAS_KEY = Integer.toString(2, 36);

    public final int code;
    public final String message;
    public final Bundle extras;

    /** A cause known only by its code: no message, no extras. */
    public SessionPlayerState(int code) {
        this(code, Bundle.EMPTY, "");
    }

    public SessionPlayerState(int code, Bundle extras, String message) {
        this.code = code;
        this.extras = new Bundle(extras);
        this.message = message;
    }
}
