/*
 * Supplies settings-screen values on demand, with a mode byte fixed at construction choosing what
 * invoke returns. Modes 3 to 9 each flip one boolean preference, save it, and return a label for
 * the new state. Modes 10 to 21 read current preferences as booleans or display strings. The
 * remaining modes return typefaces, a storage summary, a version string, a random number, an HTTP
 * client, true, or the Unit object. AppPreferences must have its preferences set before any toggle
 * mode runs.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StatFs;

import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

public final class SettingsLabelProvider implements PlayerDataSource {
    /**
     * Negative values and values above 28 fall to the default and return Unit.
     */
    public final byte switching_field;

    public SettingsLabelProvider(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return UnitObject.INSTANCE;
            case 1:
                return Typeface.create("sans-serif-medium", 0);
            case 2:
                return Typeface.create("sans-serif-light", 0);
            case 3: {
                // The new value is computed from the getter before the editor opens. The label
                // then reads the preference again, which works because apply updates the in-memory
                // value immediately and writes to disk later.
                boolean enabled = !AppPreferences.getUseHlsStreamFormat();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // A null preferences field means initialization has not run. The Kotlin helper
                // then throws, so the following throw null is never reached.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("useHlsStreamFormat", enabled);
                edit.apply();
                return AppPreferences.getUseHlsStreamFormat() ? "Using HLS Stream Format" : "Using TS Stream Format";
            }
            // Cases 4 to 9 repeat the pattern of case 3, each with its own key and pair of labels.
            case 4: {
                boolean enabled = !AppPreferences.getForceSourceHeaders();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("forceSourceHeaders", enabled);
                edit.apply();
                return AppPreferences.getForceSourceHeaders() ? "Request Compatibility Enabled" : "Request Compatibility Disabled";
            }
            case 5: {
                boolean enabled = !AppPreferences.getAutoplayTrailers();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("autoplayTrailers", enabled);
                edit.apply();
                return AppPreferences.getAutoplayTrailers() ? "Autoplay Trailers Enabled" : "Autoplay Trailers Disabled";
            }
            case 6: {
                boolean enabled = !AppPreferences.getStartAtLaunch();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("startAtLaunch", enabled);
                edit.apply();
                return AppPreferences.getStartAtLaunch() ? "Start At Launch Enabled" : "Start At Launch Disabled";
            }
            case 7: {
                boolean enabled = !AppPreferences.getClosedCaptions();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("closedCaptions", enabled);
                edit.apply();
                return AppPreferences.getClosedCaptions() ? "Global Closed Captions Enabled" : "Global Closed Captions Disabled";
            }
            case 8: {
                boolean enabled = !AppPreferences.getMuteMiniPlayerEPG();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("muteMiniPlayerEPG", enabled);
                edit.apply();
                return AppPreferences.getMuteMiniPlayerEPG() ? "MiniPlayer Muted" : "MiniPlayer Unmuted";
            }
            case 9: {
                boolean enabled = !AppPreferences.getPreviewModeMiniPlayerEPG();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("previewModeMiniPlayerEPG", enabled);
                edit.apply();
                return AppPreferences.getPreviewModeMiniPlayerEPG() ? "Preview Mode Enabled" : "Preview Mode Disabled";
            }
            case 10:
                return AppPreferences.getClosedCaptions();
            case 11:
                return AppPreferences.getUseHlsStreamFormat();
            case 12:
                return AppPreferences.getMuteMiniPlayerEPG();
            case 13:
                return AppPreferences.getPreviewModeMiniPlayerEPG();
            case 14:
                return AppPreferences.getAutoplayTrailers();
            case 15:
                return AppPreferences.getAutoClearCache();
            case 16:
                // Modes 16 and 20 return the same value, as do modes 17 and 21.
                return AppPreferences.getPlaybackCompatibilityPreset().getLabel();
            case 17:
                // Integer division gives whole seconds, so 10500 ms shows as 10s.
                return AppPreferences.getSkipIncrementMs() / 1000L + "s";
            case 18:
                return AppPreferences.getForceSourceHeaders();
            case 19: {
                float f = AppPreferences.getAppFontScale();
                // Uses exact float comparison, so only scales stored as exactly 1.2 or 1.4 get a
                // name; any other value reads Default.
                return f == 1.2f ? "Medium" : f == 1.4f ? "Large" : "Default";
            }
            case 20:
                return AppPreferences.getPlaybackCompatibilityPreset().getLabel();
            case 21:
                return AppPreferences.getSkipIncrementMs() / 1000L + "s";
            case 22: {
                // Measures the data partition. Free space is available blocks times block size,
                // and total is block count times block size. Example: 4096-byte blocks with
                // 1,000,000 total and 250,000 available give 1,024,000,000 bytes free of
                // 4,096,000,000 before formatting.
                String path = Environment.getDataDirectory().getPath();
                StatFs statFs = new StatFs(path);
                long blockSizeLong = statFs.getBlockSizeLong();
                long blockCountLong = statFs.getBlockCountLong();
                // The long-returning StatFs methods and long products keep large volumes from
                // overflowing an int.
                return RequestFactory.concat3(SportsAppUtils.formatFileSize(statFs.getAvailableBlocksLong() * blockSizeLong), " free of ", SportsAppUtils.formatFileSize(blockCountLong * blockSizeLong));
            }
            case 23:
                return "v2.2.3";
            case 24:
            case 25:
                return UnitObject.INSTANCE;
            case 26:
                // Returns a fresh random double in [0, 1) on each call.
                return kotlin.random.Random.Default.nextDouble();
            case 27:
                return NetworkHelper.getUnsafeOkHttpClient();
            case 28:
                return Boolean.TRUE;
            default:
                return UnitObject.INSTANCE;
        }
    }

    public SettingsLabelProvider(SettingsActivity settingsActivity, byte b) {
        this.switching_field = b;
    }
}
