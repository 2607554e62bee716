package unnamed;

/** Why a stream is (re)loaded; label names it in the playback reports. */
public enum LoadMode {
    START("start"),
    RESUME("resume"),
    SEEK("seek"),
    NATIVE_SEEK("native_seek"),
    RETRY("retry"),
    RESTORE("restore"),
    CONTINUE("continue"),
    FALLBACK("fallback");

    public final String label;

    LoadMode(String label) {
        this.label = label;
    }
}
