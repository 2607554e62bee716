package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StatFs;

import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

/**
 * Each switching_field value selects one setting. Some toggle a preference and return a status
 * label; others only read a value for display.
 */
public final class SettingsLabelProvider implements PlayerDataSource {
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
                // Cases 3 to 9 share one pattern: read the current value, store its inverse, then
                // read it back to choose the label. SharedPreferences apply() updates memory at
                // once, so the read-back sees the new value before the disk write finishes.
                boolean enabled = !AppPreferences.useHlsStreamFormat();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    // Reaching this point before AppPreferences.preferences is set throws instead
                    // of toggling anything.
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("useHlsStreamFormat", enabled);
                edit.apply();
                return AppPreferences.useHlsStreamFormat() ? "Using HLS Stream Format" : "Using TS Stream Format";
            }
            case 4: {
                boolean enabled = !AppPreferences.forceSourceHeaders();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("forceSourceHeaders", enabled);
                edit.apply();
                return AppPreferences.forceSourceHeaders() ? "Request Compatibility Enabled" : "Request Compatibility Disabled";
            }
            case 5: {
                boolean enabled = !AppPreferences.autoplayTrailers();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("autoplayTrailers", enabled);
                edit.apply();
                return AppPreferences.autoplayTrailers() ? "Autoplay Trailers Enabled" : "Autoplay Trailers Disabled";
            }
            case 6: {
                boolean enabled = !AppPreferences.startAtLaunch();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("startAtLaunch", enabled);
                edit.apply();
                return AppPreferences.startAtLaunch() ? "Start At Launch Enabled" : "Start At Launch Disabled";
            }
            case 7: {
                boolean enabled = !AppPreferences.closedCaptions();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("closedCaptions", enabled);
                edit.apply();
                return AppPreferences.closedCaptions() ? "Global Closed Captions Enabled" : "Global Closed Captions Disabled";
            }
            case 8: {
                boolean enabled = !AppPreferences.muteMiniPlayerEpg();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("muteMiniPlayerEPG", enabled);
                edit.apply();
                return AppPreferences.muteMiniPlayerEpg() ? "MiniPlayer Muted" : "MiniPlayer Unmuted";
            }
            case 9: {
                boolean enabled = !AppPreferences.previewModeMiniPlayerEpg();
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("previewModeMiniPlayerEPG", enabled);
                edit.apply();
                return AppPreferences.previewModeMiniPlayerEpg() ? "Preview Mode Enabled" : "Preview Mode Disabled";
            }
            // Cases 10 to 18 only read current values and write nothing.
            case 10:
                return AppPreferences.closedCaptions();
            case 11:
                return AppPreferences.useHlsStreamFormat();
            case 12:
                return AppPreferences.muteMiniPlayerEpg();
            case 13:
                return AppPreferences.previewModeMiniPlayerEpg();
            case 14:
                return AppPreferences.autoplayTrailers();
            case 15:
                return AppPreferences.autofillLogin();
            case 16:
                return AppPreferences.playbackCompatibility().label;
            case 17:
                // Whole seconds by integer division, so 10500 ms shows as "10s".
                return AppPreferences.skipIncrementMs() / 1000L + "s";
            case 18:
                return AppPreferences.forceSourceHeaders();
            case 19: {
                float f = AppPreferences.fontScale();
                // Exact float comparison: any scale other than 1.2 or 1.4 shows "Default".
                return f == 1.2f ? "Medium" : f == 1.4f ? "Large" : "Default";
            }
            case 20:
                return AppPreferences.playbackCompatibility().label;
            case 21:
                return AppPreferences.skipIncrementMs() / 1000L + "s";
            case 22: {
                String path = Environment.getDataDirectory().getPath();
                StatFs statFs = new StatFs(path);
                long blockSizeLong = statFs.getBlockSizeLong();
                long blockCountLong = statFs.getBlockCountLong();
                // Sizes are block counts times block size for the data directory: available blocks
                // give free space, all blocks give the total.
                return RequestFactory.format(FactorFinder.formatFileSize(statFs.getAvailableBlocksLong() * blockSizeLong), " free of ", FactorFinder.formatFileSize(blockCountLong * blockSizeLong));
            }
            case 23:
                return "v2.2.3";
            case 24:
            case 25:
                return UnitObject.INSTANCE;
            case 26:
                return RandomHolder.source.getRandom().nextDouble();
            case 27:
                return NetworkHelper.getUnsafeOkHttpClient();
            case 28:
                return Boolean.TRUE;
            // Unknown values return Unit, like cases 0, 24 and 25.
            default:
                return UnitObject.INSTANCE;
        }
    }

    /**
     * The activity is not kept; only the case value is stored.
     */
    public SettingsLabelProvider(SettingsActivity settingsActivity, byte b) {
        this.switching_field = b;
    }
}
