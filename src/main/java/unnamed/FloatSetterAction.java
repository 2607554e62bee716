package unnamed;

/**
 * Mode 1 applies the value as volume; any other mode applies it as playback speed.
 */
public final class FloatSetterAction implements ObjectConsumer, ValueUpdater {
    public final byte mode;
    public final float value;

    public FloatSetterAction(float f, byte b) {
        this.mode = b;
        this.value = f;
    }

    @Override
    public void accept(Object obj) {
        byte b = this.mode;
        float f = this.value;
        PlaybackTarget player = (PlaybackTarget) obj;
        switch (b) {
            case 1:
                break;
            default:
                player.setPlaybackSpeed(f);
                return;
        }
        player.setVolume(f);
    }

    /**
     * Always reports a volume change, whatever the mode.
     */
    @Override
    public void updateValue(Object obj) {
        float f = this.value;
        ((PlayerEventListener) obj).onVolumeChanged(f);
    }
}
