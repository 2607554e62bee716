package unnamed;

import app.fenvarex.player.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The success step of adding a playlist from the login screen (kind 0: username and password,
 * 1: a LunaKey code, 2: a playlist URL): given the response's requiresSetup flag and its
 * playlists, the screen returns after the save (to SetupActivity when setup is required).
 */
public final class LoginStepHandler implements Function2 {
    public final LoginActivity activity;
    public final byte kind;

    public LoginStepHandler(LoginActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object requiresSetup, Object playlists) {
        this.activity.returnAfterSave(((Boolean) requiresSetup).booleanValue());
        return Unit.INSTANCE;
    }
}
