package unnamed;

import android.view.View;
import app.fenvarex.player.LoginActivity;

/**
 * Login screen steps run after an animation or posted to the input: 0 hides the smartphone link
 * content once it has faded out, 1 hides its back button likewise (the welcome block takes their
 * place), 2 moves focus from the full LunaKey input to the login button.
 */
public final class LoginUiTask implements Runnable {
    public final LoginActivity activity;
    public final byte kind;

    public LoginUiTask(LoginActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.smartphoneContentContainer.setVisibility(View.GONE);
                return;
            case 1:
                this.activity.btnBackSmartphone.setVisibility(View.GONE);
                return;
            default:
                this.activity.loginButtonContainer.requestFocus();
        }
    }
}
