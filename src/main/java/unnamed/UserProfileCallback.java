package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.DeviceCapabilities;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.fenvarex.player.UserCategoryPreferences;
import app.fenvarex.player.UserProfile;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the profile screen, chosen by kind: 0 back, 1 and 2 the saved edit or its error, 3 and 4 the
 * created profile or its error, 5 the trending title behind the form.
 */
public final class UserProfileCallback implements ValueTransform {
    public final byte kind;
    public final UserProfileActivity activity;

    public UserProfileCallback(UserProfileActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        UserProfileActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Back: leaving a setup that is not finished asks first, as the Back key does.
                if (activity.fromNewPlaylist) {
                    activity.showCancelSetupDialog();
                } else if (activity.noProfiles) {
                    activity.showExitSetupDialog();
                } else {
                    ((OnBackPressedCallback) obj).setEnabled(false);
                    activity.finish();
                }
                break;
            case 1: {
                // The edited profile keeps its place and stays the selected one.
                ProfileItem data = ((StatusResult) obj).getData();
                UserProfile active = AppPreferences.getActiveProfile();
                activity.updateProfileList(new UserProfile(data.getProfileId(), data.getProfileName(), data.getAvatarUrl(), true,
                        active != null ? active.getCategoryPreferences() : new UserCategoryPreferences()));
                activity.finish();
                break;
            }
            case 3: {
                // The new profile joins the list, and the profile selector logs in to the one the user picks: the
                // selector that asked for this screen, or, right after a log-in, a new one.
                ProfileItem data = ((StatusResult) obj).getData();
                activity.updateProfileList(new UserProfile(data.getProfileId(), data.getProfileName(), data.getAvatarUrl(), false,
                        new UserCategoryPreferences()));
                if (activity.getCallingActivity() == null) {
                    activity.startActivity(new Intent(activity, UserProfileSelectorActivity.class));
                }
                activity.setResult(UserProfileActivity.RESULT_OK);
                activity.finish();
                break;
            }
            case 2:
            case 4:
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity,
                        (kind == 2 ? "Error Updating Profile: " : "Error Creating Profile: ") + obj, (byte) 12));
                break;
            default: {
                MediaItem item = ((TrendingResponse) obj).getItem();
                if (item == null || activity.isFinishing() || activity.isDestroyed()) {
                    break;
                }
                if (item.getBackdropPath() != null) {
                    load(Glide.with(activity).load(item.getBackdropPath())).into(activity.binding.trendingBackdrop);
                    activity.binding.trendingBackdrop.setVisibility(View.VISIBLE);
                    activity.binding.dimOverlay.setVisibility(View.VISIBLE);
                }
                if (item.getLogoPath() != null) {
                    // A square of 18% of the screen width: 345 px on a 1920 px screen.
                    int size = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.18d);
                    load(Glide.with(activity).load(item.getLogoPath()).override(size, size)).into(activity.binding.trendingLogo);
                    activity.binding.trendingLogo.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** A 500 ms cross-fade, except on weak devices. */
    private static RequestBuilder load(RequestBuilder request) {
        return DeviceCapabilities.isWeak() ? request : request.transition(DrawableTransitionOptions.withCrossFade(500));
    }
}
