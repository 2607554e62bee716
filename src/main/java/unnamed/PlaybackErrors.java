package unnamed;

import kotlin.collections.CollectionsKt;

/** Failure prompts of the catch-up player. */
public final class PlaybackErrors {
    private PlaybackErrors() {
    }

    /** A failure with this message, offering to try again or to close. */
    public static LiveStream failure(String message) {
        return new LiveStream(ErrorKind.FAILURE, message, CollectionsKt.listOf(new TrackAction[]{TrackAction.TRY_AGAIN, TrackAction.CLOSE}));
    }
}
