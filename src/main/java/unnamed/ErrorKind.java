package unnamed;

/** Why a playback prompt (LiveStream) is shown. */
public enum ErrorKind {
    FAILURE,
    RECORDING_UNAVAILABLE,
    CATCHUP_ENDED
}
