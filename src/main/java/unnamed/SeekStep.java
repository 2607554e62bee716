package unnamed;

/**
 * The remote's seek keys (LEFT/RIGHT, REWIND/FAST_FORWARD): one seek step in direction, -1 back or 1
 * forward, from the current event.
 */
public final class SeekStep implements ChannelFactory {
    public final int direction;

    public SeekStep(int direction) {
        this.direction = direction;
    }

    @Override
    public ContentState create(PlayerEvent event, ApiResponseHandler handler) {
        return SeekActionHandler.stepSeek(event, this.direction, handler);
    }
}
