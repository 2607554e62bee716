package unnamed;

import android.widget.Toast;

import app.fenvarex.player.UserProfileSelectorActivity;
import kotlin.Unit;

/**
 * The profile selector's error for a profile deletion (kind 2): the error text is shown and the
 * list stays as it is.
 */
public final class ProfileErrorHandler implements ValueTransform {
    public final UserProfileSelectorActivity activity;
    public final byte kind;

    public ProfileErrorHandler(UserProfileSelectorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Toast.makeText(this.activity, String.valueOf(error), 0).show();
        }
        return Unit.INSTANCE;
    }
}
