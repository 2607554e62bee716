package unnamed;

import app.fenvarex.player.LoginActivity;
import kotlin.Unit;

/**
 * The step after the welcome shown when a phone added a playlist (kind 0): the login screen returns after the save,
 * to SetupActivity when the linked account still requires setup.
 */
public final class PlaylistAddedAction implements PlayerDataSource {
    public final LoginActivity activity;
    public final boolean requiresSetup;
    public final byte kind;

    public PlaylistAddedAction(LoginActivity activity, boolean requiresSetup, byte kind) {
        this.activity = activity;
        this.requiresSetup = requiresSetup;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.returnAfterSave(this.requiresSetup);
        return Unit.INSTANCE;
    }
}
