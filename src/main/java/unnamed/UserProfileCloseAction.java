/*
 * Two closing actions for UserProfileActivity, picked by kind. Kind 0 finishes with result code 0;
 * any other kind resets the preference caches, clears the app cache, starts HomeActivity and
 * finishes.
 */
package unnamed;

import android.content.Intent;

import app.fenvarex.player.CacheUtils;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.UserProfileActivity;

public final class UserProfileCloseAction implements PlayerDataSource {
    public final byte kind;
    public final UserProfileActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserProfileActivity userProfileActivity = this.activity;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancel.
                userProfileActivity.setResult(0);
                userProfileActivity.finish();
                return UnitObject.INSTANCE;
            default:
                AppPreferences.resetCaches();
                UserProfileActivity userProfileActivity2 = this.activity;
                CacheUtils.INSTANCE.clearAppCache(userProfileActivity2);
                // The new screen is started before finish, so the app moves on to HomeActivity as
                // this screen closes.
                userProfileActivity2.startActivity(new Intent(userProfileActivity2, HomeActivity.class));
                userProfileActivity2.finish();
                return UnitObject.INSTANCE;
        }
    }

    public UserProfileCloseAction(UserProfileActivity userProfileActivity, byte b) {
        this.kind = b;
        this.activity = userProfileActivity;
    }
}
