package unnamed;

import android.view.View;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;

/**
 * Login screen steps run after an animation or posted to the input: 0 hides the smartphone link
 * content once it has faded out, 1 hides its back button likewise (the welcome block takes their
 * place), 2 moves focus from the full LunaKey input to the login button, 3 ends the smartphone link
 * flow once its code has expired unapproved (the expired message, the overlay hidden, back to the
 * selector).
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
            case 2:
                this.activity.loginButtonContainer.requestFocus();
                return;
            default:
                this.activity.cancelRequests();
                new DispatchRunnable3(this.activity, this.activity.getString(R.string.login_smartphone_error_expired), (byte) 12).run();
                this.activity.smartphoneLinkOverlay.setVisibility(View.GONE);
                this.activity.showSelectorScreen();
        }
    }
}
