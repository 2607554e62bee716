/*
 * Handles the reply to a profile deletion without reading the reply itself. It filters the stored
 * profiles, saves what remains, then refreshes the activity's list, adapter, add visibility and
 * scroll position, in that order.
 */
package unnamed;

import app.fenvarex.player.UserProfile;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.adapters.ProfileSelectorAdapter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The profile selector's reply to DELETE v2/user/profile/{id}: the profile leaves the stored list
 * (matched by id), and the selector reloads and rebinds its list as after creating a profile.
 */
public final class ProfileDeletedHandler implements ValueTransform {
    public final UserProfileSelectorActivity activity;
    public final UserProfile profile;

    public ProfileDeletedHandler(UserProfileSelectorActivity activity, UserProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object response) {
        UserProfileSelectorActivity activity = this.activity;
        // If the activity is finishing or destroyed, nothing runs, so neither the stored list nor
        // the views change.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        List stored = AppPreferences.getUserProfiles();
        ArrayList<UserProfile> remaining = new ArrayList<>();
        // A null stored list counts as empty, so an empty list is saved.
        if (stored != null) {
            for (Object item : stored) {
                UserProfile p = (UserProfile) item;
                // Drops every entry with the deleted profile's id, duplicates included, and keeps
                // the others in their order.
                if (!p.getId().equals(profile.getId())) {
                    remaining.add(p);
                }
            }
        }
        AppPreferences.setUserProfiles(remaining);
        activity.loadProfiles();
        ProfileSelectorAdapter adapter = activity.profileAdapter;
        // A null adapter skips only the rebind.
        if (adapter != null) {
            adapter.updateProfiles(activity.profiles);
            adapter.notifyDataSetChanged();
        }
        activity.updateAddVisibility();
        activity.scrollToActive();
        return Unit.INSTANCE;
    }
}
