/*
 * Packages one playback action on a PlaybackController as a no-argument invoke that returns
 * UnitObject.INSTANCE: kind 0 retries or plays, 1 steps forward, 2 pauses, and any other value
 * steps back. Kinds other than 0 do nothing while the controller's status is a LiveStream.
 */
package unnamed;

public final class PlayerCommand implements PlayerDataSource {
    public final byte kind;
    public final PlaybackController controller;

    public PlayerCommand(PlaybackController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        PlaybackController playbackController = this.controller;
        switch (kind) {
            case 0:
                playbackController.retryOrPlay();
                break;
            case 1:
                if (!(playbackController.getStatus() instanceof LiveStream)) {
                    playbackController.stepForward();
                }
                break;
            case 2:
                if (!(playbackController.getStatus() instanceof LiveStream)) {
                    // With a progress marker set, pausing first flags wasAwaitingMarker, clears
                    // elapsedStartMs, refreshes the record's store, and stops its source if it had
                    // started; after pause2 it refreshes the UI. Without a marker, only pause2
                    // runs.
                    SeekAction seekAction = playbackController.progressMarker;
                    if (seekAction != null) {
                        if (seekAction != null) {
                            playbackController.wasAwaitingMarker = true;
                        }
                        if (playbackController.elapsedStartMs != null) {
                            playbackController.elapsedStartMs = null;
                        }
                        PlaybackRecord playbackRecord = playbackController.playbackHolder;
                        playbackRecord.store.refresh();
                        if (playbackRecord.started) {
                            playbackRecord.source.stop();
                        }
                        playbackRecord.started = false;
                    }
                    playbackController.pause2();
                    if (seekAction != null) {
                        playbackController.uiController.refresh();
                    }
                }
                break;
            // Reached by kinds 3–127 and by every negative byte.
            default:
                if (!(playbackController.getStatus() instanceof LiveStream)) {
                    playbackController.stepBack();
                    break;
                }
                break;
        }
        return unit;
    }
}
