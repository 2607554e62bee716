/*
 * Runs as a Runnable that either finishes a login attempt or restores focus in settings. Mode 1
 * hides the given frame; on a valid response it stores the account, token and flags in
 * AppPreferences, merges the server's profiles with the stored ones, and moves on to
 * UserProfileSelectorActivity or UserProfileActivity; otherwise it shows an error toast. Mode 2
 * requests focus on a view unless the settings activity reports that it handled the given key.
 * Each mode reads the fields only as its own constructor set them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.JwtPayload;
import app.fenvarex.player.JwtUtils;
import app.fenvarex.player.LoginResponse;
import app.fenvarex.player.UserCategoryPreferences;
import app.fenvarex.player.UserProfile;
import app.fenvarex.player.ui.gate.AppGateGuard;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * One Runnable for three jobs, picked by the constructor's mode (mode 0, the league hero's slide, which only the
 * left-out SportsUiUtilsRoles.animateSlide creates, stands in the left-out LoginCompletionTaskRoles). view, payload and host hold
 * different types per mode, and run casts them to match. Each constructor must therefore agree
 * with its case.
 */
public final class LoginCompletionTask implements Runnable {
    /**
     * Selects the case in run; the constructors here set it to 1 or 2, and it never changes.
     */
    public final byte mode;
    /**
     * Mode 1: the LoginResponse; mode 2: the SettingsActivity.
     */
    public final Object payload;
    /**
     * Mode 1: the Activity that starts the next screen; mode 2: the View to focus.
     */
    public final KeyEvent.Callback host;
    /**
     * Mode 1: picks the failure toast text; mode 2: when true, focus is requested even if the key
     * was handled.
     */
    public final boolean useLunaKey;
    /**
     * Mode 1: the FrameLayout to hide, which may be null; mode 2: the key string, which may be
     * null.
     */
    public final Object view;

    /**
     * Builds a mode-1 task; the frame may be null, but run dereferences the response and the
     * activity directly.
     */
    public LoginCompletionTask(FrameLayout frameLayout, LoginResponse loginResponse, Activity activity, boolean useLunaKey) {
        this.mode = (byte) 1;
        this.view = frameLayout;
        this.payload = loginResponse;
        this.host = activity;
        this.useLunaKey = useLunaKey;
    }

    /**
     * Builds a mode-2 task; the argument order differs from where each value lands: str goes to
     * view, the activity to payload and the view to host.
     */
    public LoginCompletionTask(boolean useLunaKey, String str, SettingsActivity settingsActivity, View view) {
        this.mode = (byte) 2;
        this.useLunaKey = useLunaKey;
        this.view = str;
        this.payload = settingsActivity;
        this.host = view;
    }

    @Override
    public final void run() {
        View focusTarget = null;
        switch (this.mode) {
            case 1:
                FrameLayout frameLayout = (FrameLayout) this.view;
                LoginResponse loginResponse = (LoginResponse) this.payload;
                Activity activity = (Activity) this.host;
                if (frameLayout != null) {
                    // The frame is hidden before either outcome, success or failure.
                    frameLayout.setVisibility(View.GONE);
                }
                // Success needs both auth and a non-empty token; anything else ends at the
                // invalid message below.
                if (loginResponse.getAuth()) {
                    String token = loginResponse.getToken();
                    if (token != null && token.length() != 0) {
                        // Decodes the token's payload for account data; a null result falls back
                        // to an empty account id and to noAuth false.
                        JwtPayload smartphoneLinkUserParseAuthToken = JwtUtils.INSTANCE.decodeJwtPayloadTyped(loginResponse.getToken());
                        SharedPreferences sharedPreferences = AppPreferences.preferences;
                        AppPreferences.setAccountId(smartphoneLinkUserParseAuthToken != null ? smartphoneLinkUserParseAuthToken.getAccountId() : "");
                        AppPreferences.setNoAuth(smartphoneLinkUserParseAuthToken != null ? smartphoneLinkUserParseAuthToken.getNoAuth() : false);
                        AppPreferences.setAuthToken(loginResponse.getToken());
                        AppPreferences.setLoggedIn(true);
                        // Only an explicit TRUE marks setup as required; a null or FALSE setup
                        // value clears it.
                        AppPreferences.setRequiresSetup(Intrinsics.areEqual(loginResponse.getSetup(), Boolean.TRUE));
                        Collection profiles = loginResponse.getProfiles();
                        Intent intent;
                        if (profiles != null && !profiles.isEmpty()) {
                            Iterable it = loginResponse.getProfiles();
                            Iterable<UserProfile> iterable = (Iterable) AppPreferences.getUserProfiles();
                            Map map;
                            if (iterable != null) {
                                // Sizes the id map from the stored count (10 if the source is not
                                // a Collection), never below 16; for example, 3 stored profiles
                                // give a small capacity that is raised to 16.
                                int i = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                if (i < 16) {
                                    i = 16;
                                }
                                map = new LinkedHashMap(i);
                                // Indexes the stored profiles by id; a repeated id keeps the later
                                // profile.
                                for (UserProfile profile : iterable) {
                                    map.put(profile.getId(), profile);
                                }
                            } else {
                                map = kotlin.collections.MapsKt.emptyMap();
                            }
                            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                            Iterator it2 = it.iterator();
                            while (it2.hasNext()) {
                                ProfileItem tmdbProfileItem = (ProfileItem) it2.next();
                                // Looks up the stored profile with the same id so that its
                                // category preferences carry over; an unknown id gets fresh
                                // preferences.
                                UserProfile channelItem = (UserProfile) map.get(tmdbProfileItem.getProfileId());
                                String strB = tmdbProfileItem.getProfileId();
                                String strC = tmdbProfileItem.getProfileName();
                                String strA = tmdbProfileItem.getAvatarUrl();
                                UserCategoryPreferences vodFavoritesStore = channelItem != null ? channelItem.getCategoryPreferences() : null;
                                if (vodFavoritesStore == null) {
                                    vodFavoritesStore = new UserCategoryPreferences();
                                }
                                // Every rebuilt profile starts unselected, with id, name and
                                // avatar taken from the server entry.
                                arrayList.add(new UserProfile(strB, strC, strA, false, vodFavoritesStore));
                            }
                            // Hands the rebuilt list to AppPreferences; stored profiles missing
                            // from the response are not in it.
                            AppPreferences.setUserProfiles(arrayList);
                            // Select the first profile when none is selected yet.
                            List usersList = AppPreferences.getUserProfiles();
                            if (usersList != null) {
                                boolean anySelected = false;
                                Iterator iterator = usersList.iterator();
                                while (iterator.hasNext()) {
                                    if (((UserProfile) iterator.next()).isSelected()) {
                                        anySelected = true;
                                        break;
                                    }
                                }
                                if (!anySelected) {
                                    Collection usersList2 = AppPreferences.getUserProfiles();
                                    if (usersList2 != null && !usersList2.isEmpty()) {
                                        List usersList3 = AppPreferences.getUserProfiles();
                                        if (usersList3 != null) {
                                            // Picks the first profile of the list as read back
                                            // from AppPreferences.
                                            UserProfile first = (UserProfile) CollectionsKt.firstOrNull(usersList3);
                                            if (first != null) {
                                                first.setSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                            intent = new Intent(activity, (Class<?>) UserProfileSelectorActivity.class);
                        } else {
                            // No profiles in the response: an empty list is stored and
                            // UserProfileActivity comes next.
                            AppPreferences.setUserProfiles(kotlin.collections.EmptyList.INSTANCE);
                            intent = new Intent(activity, (Class<?>) UserProfileActivity.class);
                        }
                        // The success toast is shown with a main-looper Handler before navigation
                        // starts.
                        CommonUtils2.showToast(activity, "Login Successful", new Handler(Looper.getMainLooper()));
                        // An AppContext goes on through the app gate (which checks for a required
                        // update when a token is held). Otherwise the activity starts the intent and
                        // finishes directly.
                        AppContext appContext = activity instanceof AppContext ? (AppContext) activity : null;
                        if (appContext != null) {
                            AppGateGuard.INSTANCE.startNext(appContext, intent);
                            return;
                        }
                        // Other activities start the next screen and then finish, so Back does not
                        // return to this activity.
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }
                // Reached when auth is false or the token is null or empty; the text depends on
                // useLunaKey, so true shows "Invalid LunaKey".
                CommonUtils2.showToast(activity, this.useLunaKey ? "Invalid LunaKey" : "Invalid Credentials", new Handler(Looper.getMainLooper()));
                return;
            default:
                String str = (String) this.view;
                SettingsActivity settingsActivity = (SettingsActivity) this.payload;
                View view2 = (View) this.host;
                int i2 = SettingsActivity.DEFAULT_INDEX;
                // Focus is requested when useLunaKey is true, the key is null, or isKeyHandled
                // returns false, and only if the view exists; for example, a handled key with
                // useLunaKey false requests nothing.
                if ((this.useLunaKey || str == null || !settingsActivity.isKeyHandled(str)) && view2 != null) {
                    // Only a view attached to a window is given focus.
                    if (view2.isAttachedToWindow()) {
                        focusTarget = view2;
                    }
                    if (focusTarget != null) {
                        focusTarget.requestFocus();
                    }
                }
                return;
        }
    }
}
