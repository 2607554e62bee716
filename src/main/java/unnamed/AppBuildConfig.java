package unnamed;

/** Fails a check of how a player control bar is set up (PlaybackControls). */
public final class AppBuildConfig {
    private AppBuildConfig() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
