/*
 * Action that ignores its run argument and sets the stored volume on the session's controller
 * after verifyThread on the session impl.
 */
package unnamed;

public final class VolumeCommand implements Action {
    public final Owner session;
    public final float volume;

    public VolumeCommand(Owner playerClient, float volume) {
        this.session = playerClient;
        this.volume = volume;
    }

    @Override
    public void run(Buffer2 sessionImpl) {
        PlaybackSession3 impl = session.impl;
        impl.verifyThread();
        AudioControlBinder controller = impl.controller;
        controller.setVolume(volume);
    }
}
