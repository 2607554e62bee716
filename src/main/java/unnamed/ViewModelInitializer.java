package unnamed;

import app.fenvarex.player.LoginActivity;

/**
 * LoginActivity's small actions, picked by kind: 0 makes the screen's user view model (the lazy
 * value read in onCreate), 1 leaves an add/edit playlist form with unsaved input (result 0,
 * RESULT_CANCELED), 2 skips logging in, 3 discards the typed input by going back to the selector
 * screen. Kinds 1 and 2 are the confirmed ends of the back key's unsaved-input dialogs.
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
        switch (kind) {
            case 0:
                return new ResultSink(activity);
            case 1:
                activity.setResult(0);
                activity.finish();
                return kotlin.Unit.INSTANCE;
            case 2:
                activity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                activity.showSelectorScreen();
                return kotlin.Unit.INSTANCE;
        }
    }
}
