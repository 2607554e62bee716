package unnamed;

import app.fenvarex.player.SetupActivity;

/**
 * Runs when one count of the setup screen has finished animating and starts the next one. After the movies (step
 * 1) come the series, counted to nextCount; after the series (step 2) the total, counted to nextCount, whose end
 * lets the screen move on (ActionTask3 kind 22).
 */
public final class SetupProgressListener implements PlayerDataSource {
    public final byte step;
    public final int nextCount;
    public final int laterCount;
    public final SetupActivity activity;

    public SetupProgressListener(byte step, int nextCount, int laterCount, SetupActivity activity) {
        this.step = step;
        this.nextCount = nextCount;
        this.laterCount = laterCount;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SetupActivity activity = this.activity;
        switch (this.step) {
            case 1:
                SetupActivity.animateProgress(this.nextCount, new SetupCallback(activity, (byte) 2), new SetupProgressListener((byte) 2, this.laterCount, 0, activity));
                return UnitObject.INSTANCE;
            default:
                SetupActivity.animateProgress(this.nextCount, new SetupCallback(activity, (byte) 3), new ActionTask3(activity, (byte) 22));
                return UnitObject.INSTANCE;
        }
    }
}
