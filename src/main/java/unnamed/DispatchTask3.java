/*
 * A single callable whose behaviour is chosen by the kind byte fixed at construction, so one class
 * can stand in for many small function references over a receiver object. Depending on the kind,
 * it closes an activity without animation, opens a player or team picker that reloads its list,
 * returns the API host, maps the font scale to a label, or builds the settings menu rows. invoke
 * simply forwards to execute, so callers get the chosen branch's result as the function's value.
 */
package unnamed;

import android.app.Activity;

import app.fenvarex.player.ArcadeActivity;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.ui.sports.components.hero.TeamPickerDialog;
import app.fenvarex.player.ui.sports.components.myplayers.PlayerPickerDialog;
import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import okhttp3.Request;

public final class DispatchTask3 extends KotlinFunctionRef implements PlayerDataSource {

    /**
     * Selects the branch in execute. Values with no case of their own, such as 6 or 8, fall to the
     * settings-list builder, which casts the receiver to SettingsActivity.
     */
    public final byte kind;

    public DispatchTask3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) { super(arity, receiver, owner, name, signature, flags); this.kind = kind; }

    @Override
    public final Object invoke() {
        return execute();
    }

    public final Object execute() {
        switch (this.kind) {
            case 0: {
                final Activity activity = (ArcadeActivity) this.receiver;
                activity.finish();
                // Passing 0 for both animations makes the close happen with no transition.
                activity.overridePendingTransition(0, 0);
                return UnitObject.INSTANCE;
            }
            case 1: {
                final MyPlayersBrowseActivity activity = (MyPlayersBrowseActivity) this.receiver;
                // The callback given to the dialog reloads the activity's players; kinds 1 and 2
                // behave identically.
                new PlayerPickerDialog(activity, () -> {
                    activity.loadPlayers();
                    return kotlin.Unit.INSTANCE;
                }).show();
                return UnitObject.INSTANCE;
            }
            case 2: {
                final MyPlayersBrowseActivity activity = (MyPlayersBrowseActivity) this.receiver;
                new PlayerPickerDialog(activity, () -> {
                    activity.loadPlayers();
                    return kotlin.Unit.INSTANCE;
                }).show();
                return UnitObject.INSTANCE;
            }
            case 3: {
                final MyTeamsBrowseActivity activity = (MyTeamsBrowseActivity) this.receiver;
                // Same as the player case but for teams; kinds 3 and 4 are identical.
                new TeamPickerDialog(activity, () -> {
                    activity.loadTeams();
                    return kotlin.Unit.INSTANCE;
                }).show();
                return UnitObject.INSTANCE;
            }
            case 4: {
                final MyTeamsBrowseActivity activity = (MyTeamsBrowseActivity) this.receiver;
                new TeamPickerDialog(activity, () -> {
                    activity.loadTeams();
                    return kotlin.Unit.INSTANCE;
                }).show();
                return UnitObject.INSTANCE;
            }
            case 5: {
                return NetworkHelper.apiHost();
            }
            case 7: {
                return NetworkHelper.apiHost();
            }
            case 11: {
                final float appFontScale = AppPreferences.getAppFontScale();
                // Exact float comparison: only the stored values 1.2 and 1.4 get a named label, so
                // a scale of 1.3 or 1.0 reads Default.
                if (appFontScale == 1.2f) {
                    return "Medium";
                }
                if (appFontScale == 1.4f) {
                    return "Large";
                }
                return "Default";
            }
            default: {
                final SettingsActivity settingsActivity2 = (SettingsActivity) this.receiver;
                final OpenState openState = OpenState.INSTANCE;
                final ArrayList<ToggleItem> list = new ArrayList<ToggleItem>();
                // Without authentication the caption, stream-format and mini-player rows are left
                // out; the same check later hides the compatibility, account, PIN, request and
                // update rows.
                if (!AppPreferences.getNoAuth()) {
                    list.add(new ToggleItem("Closed Captions", "CC", "\uf20a", new SourceWrapper(new SettingsLabelProvider((byte) 10))));
                    list.add(new ToggleItem("Use HLS Stream Format", "HLS", "\uf1c8", new SourceWrapper(new SettingsLabelProvider((byte) 11))));
                    list.add(new ToggleItem("Mute MiniPlayer EPG", "Mute MiniPlayer", "\uf2e2", new SourceWrapper(new SettingsLabelProvider((byte) 12))));
                    list.add(new ToggleItem("Preview Mode for MiniPlayer EPG", "Preview EPG", "\uf04b", new SourceWrapper(new SettingsLabelProvider((byte) 13))));
                }
                // Trailer autoplay is offered only on devices not flagged weak.
                if (!DeviceCapabilities.INSTANCE.isWeak()) {
                    list.add(new ToggleItem("Autoplay Trailers", "Trailers", "\uf008", new SourceWrapper(new SettingsLabelProvider((byte) 14))));
                }
                list.add(new ToggleItem("Auto Clear Cache", "Auto Cache", "\uf021", new SourceWrapper(new SettingsLabelProvider((byte) 15))));
                // The Font Size row's value comes from a new instance of this class with kind 11,
                // so it shows Default, Medium or Large from the font scale.
                list.add(new ToggleItem("Font Size", "Font", "\uf031", new ValueWrapper(new DispatchTask3(0, settingsActivity2, SettingsActivity.class, "de0b9f1f9f50a161", "3e5095a83698c5bf", 0, (byte) 11))));
                if (!AppPreferences.getNoAuth()) {
                    list.add(new ToggleItem("Playback Compatibility", "Compat", "\uf5fd", new ValueWrapper(new SettingsLabelProvider((byte) 16))));
                    list.add(new ToggleItem("Skip Increment", "Skip", "\uf2f1", new ValueWrapper(new SettingsLabelProvider((byte) 17))));
                }
                if (!AppPreferences.getNoAuth()) {
                    // These rows all share the single OpenState instance rather than a per-row
                    // provider.
                    list.add(new ToggleItem("User Settings", "Account", "\uf2bd", openState));
                    list.add(new ToggleItem("Caption Style", "Captions", "\uf53f", openState));
                    list.add(new ToggleItem("Reset Pincode", "PIN", "\uf084", openState));
                    list.add(new ToggleItem("Request Compatibility", "Request", "\uf0c0", new SourceWrapper(new SettingsLabelProvider((byte) 18))));
                }
                list.add(new ToggleItem("Speed Test", "Speed", "\uf3fd", openState));
                list.add(new ToggleItem("Clear Cache", "Cache", "\uf2ed", new ValueWrapper(new SettingsAction(settingsActivity2, (byte) 4))));
                if (!AppPreferences.getNoAuth()) {
                    list.add(new ToggleItem("App Updates", "Updates", "\uf121", openState));
                }
                list.add(new ToggleItem("Orbitline Support", "Support", "\uf059", openState));
                // Rows appear in the returned list in the order of the add calls above.
                return list;
            }
        }
    }
}
