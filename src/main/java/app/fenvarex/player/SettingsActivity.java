package app.fenvarex.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fenvarex.player.databinding.ActivitySettingsBinding;
import app.fenvarex.player.stream.controllers.CaptionStyleController;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import unnamed.ContentAdapter;
import unnamed.ContentAdapter2;
import unnamed.DeferredAction;
import unnamed.DispatchRunnable3;
import unnamed.DispatchTask3;
import unnamed.LoginCompletionTask;
import unnamed.RemoteActionTask;
import unnamed.SettingsAction;
import unnamed.SettingsCallback2;
import unnamed.SettingsItem;
import unnamed.SettingsLabelProvider;
import unnamed.SettingsPreferenceListener;
import unnamed.TaskCoroutine;
import unnamed.TitledList;

/**
 * The settings screen: the quick toggles strip (DispatchTask3's rows, ranked by use) over the
 * settings sections. A row's click comes back through handleSettingsItem, by its title.
 */
public final class SettingsActivity extends BaseDrawerActivity {
    public static final int DEFAULT_INDEX = 0;

    /** Preference keys whose change redraws the rows (SettingsPreferenceListener). */
    public final List<String> watchedKeys = Arrays.asList("closedCaptions", "useHlsStreamFormat", "muteMiniPlayerEPG",
            "previewModeMiniPlayerEPG", "autoplayTrailers", "autoClearCache", "appFontScale", "playbackCompatibilityPreset",
            "skipIncrementMs", "forceSourceHeaders", "startAtLaunch");
    public View loader;
    public ContentAdapter sectionAdapter;
    public ContentAdapter2 quickTogglesAdapter;
    public ArrayList sections;
    private SettingsPreferenceListener preferenceListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        addContentView(binding.getRoot());
        loader = binding.loader;
        loader.setVisibility(View.GONE);
        sections = new ArrayList();
        reloadSections();
        quickTogglesAdapter = new ContentAdapter2(
                new DispatchTask3(0, this, SettingsActivity.class, "quickToggles", "quickToggles()Ljava/util/List;", 0, (byte) 12),
                new SettingsCallback2(this, (byte) 1));
        sectionAdapter = new ContentAdapter(sections, new SettingsCallback2(this, (byte) 0));
        RecyclerView list = binding.settingsSections;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ConcatAdapter(quickTogglesAdapter, sectionAdapter));
        preferenceListener = new SettingsPreferenceListener(this);
        AppPreferences.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onDestroy() {
        AppPreferences.preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    /** Rebuilds the sections from the current settings; rows behind getNoAuth() are left out for preview accounts. */
    public void reloadSections() {
        boolean noAuth = AppPreferences.getNoAuth();
        ArrayList playback = new ArrayList();
        if (!noAuth) {
            playback.add(toggle("Closed Captions", "\uf20a", AppPreferences.getClosedCaptions()));
            playback.add(toggle("Use HLS Stream Format", "\uf1c8", AppPreferences.getUseHlsStreamFormat()));
            playback.add(value("Playback Compatibility", "\uf5fd", new SettingsLabelProvider((byte) 16)));
            playback.add(toggle("Request Compatibility", "\uf0c0", AppPreferences.getForceSourceHeaders()));
            playback.add(value("Skip Increment", "\uf2f1", new SettingsLabelProvider((byte) 17)));
            playback.add(arrow("Caption Style", "\uf53f"));
            playback.add(toggle("Mute MiniPlayer EPG", "\uf2e2", AppPreferences.getMuteMiniPlayerEPG()));
            playback.add(toggle("Preview Mode for MiniPlayer EPG", "\uf04b", AppPreferences.getPreviewModeMiniPlayerEPG()));
        }
        ArrayList general = new ArrayList();
        if (!DeviceCapabilities.INSTANCE.isWeak()) {
            general.add(toggle("Autoplay Trailers", "\uf008", AppPreferences.getAutoplayTrailers()));
        }
        general.add(toggle("Start At Launch", "\uf011", AppPreferences.getStartAtLaunch()));
        general.add(value("Font Size", "\uf031", new DispatchTask3(0, this, SettingsActivity.class, "de0b9f1f9f50a161", "3e5095a83698c5bf", 0, (byte) 11)));
        general.add(toggle("Auto Clear Cache", "\uf021", AppPreferences.getAutoClearCache()));
        general.add(value("Clear Cache", "\uf2ed", new SettingsAction(this, (byte) 4)));
        ArrayList account = new ArrayList();
        if (!noAuth) {
            account.add(arrow("User Settings", "\uf2bd"));
            account.add(arrow("Reset Pincode", "\uf084"));
            account.add(arrow("Clear Recently Watched", "\uf1da"));
        }
        ArrayList about = new ArrayList();
        about.add(arrow("Speed Test", "\uf3fd"));
        if (!noAuth) {
            about.add(arrow("App Updates", "\uf121"));
        }
        about.add(arrow("Orbitline Support", "\uf059"));
        about.add(value("Fenvarex", null, new SettingsLabelProvider((byte) 23)));
        ArrayList danger = new ArrayList();
        danger.add(arrow("Log Out & Reset", "\uf2f5"));
        sections.clear();
        if (!playback.isEmpty()) sections.add(new TitledList("Playback", playback));
        sections.add(new TitledList("General", general));
        if (!account.isEmpty()) sections.add(new TitledList("Account", account));
        sections.add(new TitledList("About", about));
        sections.add(new TitledList("Danger Zone", danger));
    }

    private static SettingsItem toggle(String title, String icon, boolean on) {
        return new SettingsItem(title, null, false, true, on, false, false, false, null, null, icon, null, null, null);
    }

    private static SettingsItem value(String title, String icon, kotlin.jvm.functions.Function0 supplier) {
        return new SettingsItem(title, null, false, false, false, false, false, true, supplier, null, icon, null, null, null);
    }

    private static SettingsItem arrow(String title, String icon) {
        return new SettingsItem(title, null, true, false, false, false, false, false, null, null, icon, null, null, null);
    }

    /** Redraws the rows and tiles after a value changed, keeping focus on the view that had it. */
    public void refreshOptions() {
        View focused = getCurrentFocus();
        reloadSections();
        sectionAdapter.setItems(sections);
        quickTogglesAdapter.refreshTiles();
        if (focused != null) {
            focused.post(new LoginCompletionTask(true, null, this, focused));
        }
    }

    /** True when a quick tile with this title took the focus. */
    public boolean isKeyHandled(String key) {
        return quickTogglesAdapter != null && quickTogglesAdapter.requestTileFocus(key);
    }

    private void showMessage(Object message) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, String.valueOf(message), (byte) 12));
    }

    /** A one-choice dialog; the choice runs the action built for its position. */
    private void showOptions(String title, String[] labels, int checked, OptionAction action) {
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        dialogHolder.element = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> action.choose(dialogHolder, which))
                .show();
    }

    private interface OptionAction {
        void choose(Ref.ObjectRef dialogHolder, int position);
    }

    private void confirm(String title, String message, Runnable onConfirm) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> onConfirm.run())
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Acts on a row or tile by its title. */
    public void handleSettingsItem(SettingsItem item) {
        switch (item.id) {
            case "Closed Captions": showMessage(new SettingsLabelProvider((byte) 7).invoke()); break;
            case "Use HLS Stream Format": showMessage(new SettingsLabelProvider((byte) 3).invoke()); break;
            case "Request Compatibility": showMessage(new SettingsLabelProvider((byte) 4).invoke()); break;
            case "Autoplay Trailers": showMessage(new SettingsLabelProvider((byte) 5).invoke()); break;
            case "Start At Launch": showMessage(new SettingsLabelProvider((byte) 6).invoke()); break;
            case "Mute MiniPlayer EPG": showMessage(new SettingsLabelProvider((byte) 8).invoke()); break;
            case "Preview Mode for MiniPlayer EPG": showMessage(new SettingsLabelProvider((byte) 9).invoke()); break;
            case "Auto Clear Cache": showMessage(new SettingsAction(this, (byte) 3).invoke()); break;
            case "Font Size": {
                Float[] scales = {1.0f, 1.2f, 1.4f};
                int current = Arrays.asList(scales).indexOf(AppPreferences.getAppFontScale());
                showOptions("Font Size", new String[] {"Default", "Medium", "Large"}, current,
                        (holder, position) -> new DeferredAction(holder, scales, position, this, (byte) 2).invoke());
                return;
            }
            case "Skip Increment": {
                Long[] steps = {5000L, 10000L, 15000L, 30000L, 60000L};
                String[] labels = new String[steps.length];
                for (int i = 0; i < steps.length; i++) labels[i] = steps[i] / 1000L + "s";
                showOptions("Skip Increment", labels, Arrays.asList(steps).indexOf(AppPreferences.getSkipIncrementMs()),
                        (holder, position) -> new DeferredAction(holder, steps, position, this, (byte) 3).invoke());
                return;
            }
            case "Playback Compatibility": {
                AppPrefs.PlaybackCompatibilityPreset[] presets = AppPrefs.PlaybackCompatibilityPreset.values();
                String[] labels = new String[presets.length];
                for (int i = 0; i < presets.length; i++) labels[i] = presets[i].getLabel();
                showOptions("Playback Compatibility", labels, Arrays.asList(presets).indexOf(AppPreferences.getPlaybackCompatibilityPreset()),
                        (holder, position) -> new RemoteActionTask(holder, presets[position], this, (byte) 16).invoke());
                return;
            }
            case "Caption Style":
                CaptionStyleController.INSTANCE.show(this, AppPreferences.preferences, null, null, getCurrentFocus());
                return;
            case "User Settings":
                fetchAccountInfo();
                return;
            case "Reset Pincode":
                new PinEntryDialog(this, PinEntryDialog.PinMode.CHANGE, "", "", "",
                        () -> { new SettingsAction(this, (byte) 0).invoke(); return Unit.INSTANCE; },
                        () -> Unit.INSTANCE, this).show();
                return;
            case "Clear Recently Watched":
                confirm("Clear Recently Watched?", "Your watch history will be removed from all devices.",
                        () -> new SettingsAction(this, (byte) 1).invoke());
                return;
            case "Clear Cache":
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new TaskCoroutine(this, null, (byte) 13));
                return;
            case "Log Out & Reset":
                confirm("Log Out & Reset?", "You will be signed out and all local data of the app will be removed.",
                        () -> new SettingsAction(this, (byte) 2).invoke());
                return;
            case "Speed Test":
                launchWithoutTransition(new Intent(this, SpeedTestActivity.class));
                return;
            case "App Updates":
                launchWithoutTransition(new Intent(this, AppUpdatesActivity.class));
                return;
            case "Orbitline Support":
                new AlertDialog.Builder(this)
                        .setTitle("Orbitline Support")
                        .setMessage("Fenvarex " + new SettingsLabelProvider((byte) 23).invoke() + "\n" + getString(R.string.dashboard_host))
                        .setPositiveButton("OK", null)
                        .show();
                return;
            default:
                return;
        }
        refreshOptions();
    }

    /** Downloads an image for a row (ActionCoroutine3 kind 5); null when it cannot be had. */
    public Bitmap loadBitmap(String url) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
