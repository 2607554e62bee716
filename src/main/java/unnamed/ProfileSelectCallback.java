package unnamed;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.ProfileLoginResponse;
import app.fenvarex.player.SetupActivity;
import app.fenvarex.player.UserProfile;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.auth.LoginHelper;
import app.fenvarex.player.ui.gate.AppGateGuard;
import kotlin.Unit;

/**
 * The profile selector's reply to POST v2/login/profile for the chosen profile. An accepted login
 * with a token that decodes is stored as LoginHelper.saveProfileLoginState stores it (token,
 * account, premium from the reply or the token's claim, playlists, the profile's avatar), then
 * the next screen replaces the selector through the app gate: setup when the reply asks for it,
 * else Home. Anything else takes the selector's login-failure path (UserProfileCallback2 kind 4).
 */
public final class ProfileSelectCallback implements ValueTransform {
    public final UserProfile profile;
    public final UserProfileSelectorActivity activity;

    public ProfileSelectCallback(UserProfile profile, UserProfileSelectorActivity activity) {
        this.profile = profile;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ProfileLoginResponse response = (ProfileLoginResponse) value;
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        Object payload = response.getAuth()
                ? LoginHelper.INSTANCE.saveProfileLoginState(response.getToken(), profile.getAvatarUrl(), response.getPlaylists(), response.getHasPremium())
                : null;
        if (payload == null) {
            new UserProfileCallback2(this.activity, (byte) 4).invoke("Profile login failed");
            return Unit.INSTANCE;
        }
        boolean requiresSetup = Boolean.TRUE.equals(response.getSetup());
        AppPrefs.INSTANCE.setRequiresSetup(requiresSetup);
        Intent next = new Intent(activity, requiresSetup ? SetupActivity.class : HomeActivity.class);
        if (activity instanceof AppCompatActivity) {
            AppGateGuard.INSTANCE.startNext((AppCompatActivity) activity, next);
        } else {
            activity.startActivity(next);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
