package unnamed;

import app.fenvarex.player.LoginActivity;

/**
 * LoginActivity's small actions, picked by kind: 0 makes the screen's user view model (the lazy
 * value read in onCreate), 3 discards the typed input by going back to the selector screen.
 */
public final class ViewModelInitializer implements PlayerDataSource {
    public final byte kind;
    public final LoginActivity activity;

    public ViewModelInitializer(LoginActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new ResultSink(activity);
        }
        activity.showSelectorScreen();
        return kotlin.Unit.INSTANCE;
    }
}
