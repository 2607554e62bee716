package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.UserProfileActivity;

/**
 * Clicks of the profile screen: kind 0 the avatar opens the avatar picker (the pick comes back through the stored
 * avatar, which onResume compares with the one kept here), kind 1 the continue button saves the profile.
 */
public final class UserProfileClickListener implements View.OnClickListener {
    public final byte kind;
    public final UserProfileActivity activity;

    public UserProfileClickListener(UserProfileActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            String stored = AppPreferences.getAvatarUrl();
            activity.cachedAccountKey = stored != null ? stored : "";
            activity.startActivity(new Intent(activity, AvatarActivity.class).putExtra("FROM_USER_PROFILE", true));
        } else {
            activity.saveProfile();
        }
    }
}
