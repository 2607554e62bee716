/*
 * Audio focus and bitmap helpers on top of AudioManager and BitmapFactory. requestAudioFocus and
 * abandonAudioFocus take one AudioFocusParams holder. From API 26 they use its prebuilt
 * AudioFocusRequest; below that they use its listener, and requests also turn its attributes into
 * a legacy stream type. shouldApplyGainmapWorkaround answers only for API 34 hardware bitmaps, and
 * gets its answer from the shared static gainmapWorkaroundCache.
 */
package unnamed;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * PlatformCompat's members that nothing in the app calls; this file stays out of the build:
 * media3's audio focus request and abandon over its AudioFocusRequest holder (only the left-out AudioFocusController
 * calls them) and Glide's API 34 gainmap workaround probe with its cache (DiskCacheProvider), which nothing calls.
 */
public abstract class PlatformCompatRoles {

    // PlatformCompat's.

    public static final DiskCacheProvider gainmapWorkaroundCache = new DiskCacheProvider(new ExceptionThrower((byte) 12));

    /**
     * obj.getClass() throws a NullPointerException when the holder has no focus request, before
     * the platform is called.
     */
    public static void abandonAudioFocus(AudioManager audioManager2, AudioFocusParams audioFocusParams) {
        if (Build.VERSION.SDK_INT >= 26) {
            Object obj = audioFocusParams.focusRequest;
            obj.getClass();
            audioManager2.abandonAudioFocusRequest((AudioFocusRequest) obj);
            return;
        }
        audioManager2.abandonAudioFocus(audioFocusParams.listener);
    }

    /**
     * False unless the SDK is exactly 34 and the options prefer the hardware bitmap config;
     * otherwise the answer comes from the shared cache.
     */
    public static boolean shouldApplyGainmapWorkaround(BitmapFactory.Options options) {
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != ExceptionThrower.hardwareBitmapConfig()) {
            return false;
        }
        return (Boolean) gainmapWorkaroundCache.get();
    }

    /**
     * From API 26 the holder's AudioFocusRequest carries everything. Below that, the listener, a
     * stream type derived from the attributes and the holder's focusGain go to the older
     * requestAudioFocus overload.
     */
    public static int requestAudioFocus(AudioManager audioManager2, AudioFocusParams audioFocusParams) {
        int i;
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 26) {
            Object obj = audioFocusParams.focusRequest;
            obj.getClass();
            return audioManager2.requestAudioFocus((AudioFocusRequest) obj);
        }
        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = audioFocusParams.listener;
        AudioAttributesInfo attributes = audioFocusParams.attributes;
        // getClass() throws a NullPointerException when the holder has no attributes.
        attributes.getClass();
        if (i2 >= 26) {
            try {
                int volumeControlStream = attributes.toAudioAttributes().getVolumeControlStream();
                if (volumeControlStream == Integer.MIN_VALUE) {
                    volumeControlStream = 3;
                }
                i = volumeControlStream;
            } catch (RuntimeException unused) {
                i = 3;
            }
        } else if ((1 & attributes.flags) == 1) {
            i = 1;
        } else {
            // Legacy stream type for the attributes' usage.
            switch (attributes.usage) {
                case 2:
                    i = 0;
                    break;
                case 3:
                    i = 8;
                    break;
                case 4:
                    i = 4;
                    break;
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                    i = 5;
                    break;
                case 6:
                    i = 2;
                    break;
                case 11:
                    i = 10;
                    break;
                case 13:
                    i = 1;
                    break;
                default:
                    i = 3;
                    break;
            }
        }
        return audioManager2.requestAudioFocus(onAudioFocusChangeListener, i, audioFocusParams.focusGain);
    }
}
