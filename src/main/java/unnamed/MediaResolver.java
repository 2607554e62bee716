package unnamed;

/**
 * Chosen by kind. Kind 2 is the playback graph's stream format chooser (ProfileFileHandler.createPlaybackComponents):
 * holder is the remembered-format store (TextSettings) it chooses from; the graph keeps it for the player. The
 * other kinds stand in the left-out roles files.
 */
public final class MediaResolver {
    public final Object holder;
    public final byte kind;

    public MediaResolver(Object holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
