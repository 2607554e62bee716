package unnamed;

/**
 * Describes a frame source with three required members. The defaults answer false or null, so
 * implementers override only the flags and openers they support.
 */
public interface FrameSelector {

    boolean hasData(PlayerEventResult data);

    ActionResult createStream(PlayerEventResult data, PlayerEvent sink, KeyInput pending, ApiResponseHandler responseHandler);

    Long getDurationMillis(PlayerEventResult data);

    default boolean isAlwaysEnabled() { return false; }


    default boolean isSeekable() { return false; }




    /**
     * Returns null by default, so callers must handle an implementation that cannot open a frame.
     */
    default ContentState openFrame(PlayerEvent sr, PlayerEventResult target, ApiResponseHandler decayOptions){ return null; }



    default ContentState openFrameAt(PlayerEvent sr, PlayerEventResult target, long getIntProp, ApiResponseHandler decayOptions){ return null; };


    default boolean isPaused() {
        return false;
    }


    default boolean isBuffering() {
        return false;
    }


}
