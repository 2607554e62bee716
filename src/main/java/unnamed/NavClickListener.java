/*
 * Sends a click on the drawer rail or the account dialog to one action of the hosting
 * BaseDrawerActivity. The kind byte fixed at construction picks the action, so each view gets its
 * own instance. Most cases start another screen; the others call the activity's own methods.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.UserProfileSelectorActivity;

/**
 * Clicks of the rail and of the account dialog: 0 settings button, 1 logout button (exit
 * confirmation), 2 profile section (account details, when logged in), 3 dialog avatar (avatar
 * picker for the current profile), 4 switch user, 5 switch playlist.
 */
public final class NavClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;
    public final byte kind;

    public NavClickListener(BaseDrawerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // On the settings screen itself the button only closes the drawer, so a second
                // SettingsActivity is never stacked on top.
                if (activity instanceof SettingsActivity) {
                    activity.setDrawerOpen(false);
                } else {
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                }
                return;
            case 1:
                activity.confirmExit();
                return;
            case 2:
                // A logged-out user's click does nothing; account details are fetched only while
                // logged in.
                if (AppPreferences.getLoggedIn()) {
                    activity.fetchAccountInfo();
                }
                return;
            case 3: {
                Intent intent = new Intent(activity, AvatarActivity.class);
                intent.putExtra("UPDATE_PROFILE_AVATAR", true);
                activity.startActivity(intent);
                return;
            }
            case 4:
                activity.startActivity(new Intent(activity, UserProfileSelectorActivity.class));
                return;
            // Kind 5, and any value not listed above, opens playlist management.
            default:
                activity.startActivity(new Intent(activity, PlaylistManageActivity.class));
        }
    }
}
