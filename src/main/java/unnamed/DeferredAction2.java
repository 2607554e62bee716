/*
 * Deferred call that, when invoked, passes the stored PlaybackHelper to the stored handler and
 * returns the unit object. The mode byte is stored and switched on, but both branches make the
 * same call, so it does not change the result.
 */
package unnamed;

public final class DeferredAction2 implements PlayerDataSource {

    public final PlaybackHelper argument;
    public final PlaybackHelperHandler target;
    public final byte mode;
    public DeferredAction2(PlaybackHelperHandler consumer, PlaybackHelper playbackInfo, byte mode) {
        this.mode = mode;
        this.target = consumer;
        this.argument = playbackInfo;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        PlaybackHelper playbackInfo = this.argument;
        PlaybackHelperHandler consumer = this.target;
        switch (mode) {
            case 0:
                consumer.handle(playbackInfo);
                return unitObject;
            default:
                consumer.handle(playbackInfo);
                return unitObject;
        }
    }
}
