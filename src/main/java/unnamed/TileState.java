package unnamed;

/**
 * What a multiview tile shows: its channel and whether it is playing. cleared keeps the channel
 * with playback stopped (the tile let go of its player).
 */
public final class TileState {
    public final ItemKey channel;
    public final boolean playing;

    public TileState(ItemKey channel, boolean playing) {
        this.channel = channel;
        this.playing = playing;
    }

    public static TileState cleared(TileState state) {
        return new TileState(state.channel, false);
    }
}
