package unnamed;

import app.fenvarex.player.SpeedTestActivity;

/** Posted by the speed test screen when it resumes: kind 0 asks focus for the start button again. */
public final class ButtonPostRunnable implements Runnable {
    public final SpeedTestActivity activity;
    public final byte kind;

    public ButtonPostRunnable(SpeedTestActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startButton.requestFocus();
    }
}
