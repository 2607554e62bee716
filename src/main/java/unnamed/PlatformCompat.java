/*
 * Wraps Android platform calls in static helpers, most of them one-line pass-throughs. The only
 * shared state is the static audioManager, which getAudioManager reads and writes under the class
 * lock. On the main thread, or a thread with no Looper, that method fetches the service directly.
 * On any other thread it hands the lookup to a background executor and blocks until the latch
 * opens. The other helpers keep no state between calls.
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

public abstract class PlatformCompat {
    public static AudioManager audioManager;

    public static AudioManager getAudioManager(Context context) {
        // The class lock covers the whole lookup, so concurrent callers wait in turn instead of
        // racing on the static field.
        synchronized (PlatformCompat.class) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                audioManager = null;
            }
            AudioManager audioManager3 = audioManager;
            if (audioManager3 != null) {
                return audioManager3;
            }
            if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
                AudioManager audioManager4 = (AudioManager) applicationContext.getSystemService("audio");
                // getClass serves as a null check: a null service throws a NullPointerException
                // here instead of being cached and returned.
                audioManager4.getClass();
                audioManager = audioManager4;
                return audioManager4;
            }
            // Off the main thread: fetch the service on the background executor and wait for it.
            androidx.media3.common.util.ConditionVariable latch = new androidx.media3.common.util.ConditionVariable();
            AdapterHost.getBackgroundExecutor().execute(new DispatchRunnable3(applicationContext, latch, (byte) 4));
            // blockUninterruptible keeps waiting even if the thread is interrupted, so the caller
            // stays blocked until the latch is opened.
            latch.blockUninterruptible();
            // The result is read back from the static field after the wait; if it is still null,
            // the getClass below throws a NullPointerException instead of returning null.
            AudioManager audioManager5 = audioManager;
            audioManager5.getClass();
            return audioManager5;
        }
    }

    public static float getScrollHorizontalFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getScrollVerticalFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassifier textClassifier;
        // When the context provides no TextClassificationManager, the method falls back to
        // TextClassifier.NO_OP.
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            textClassifier = textClassificationManager.getTextClassifier();
        } else {
            textClassifier = TextClassifier.NO_OP;
        }
        return textClassifier;
    }

    /**
     * Only API 34 is probed: a 1x1 ALPHA_8 bitmap is copied to the config from
     * hardwareBitmapConfig, and a null copy means the workaround is needed. Both temporary bitmaps
     * are recycled, and every other API level gives false.
     */
    public static Boolean isGainmapWorkaroundNeeded() {
        boolean z = false;
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = bitmap.copy(ExceptionThrower.hardwareBitmapConfig(), false);
            bitmap.recycle();
            if (copy == null) {
                z = true;
            }
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            if (copy != null) {
                copy.recycle();
            }
        }
        return z;
    }

    public static boolean isHdrDisplay(Context context) {
        Display display;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager != null) {
            // Display id 0 is Display.DEFAULT_DISPLAY, so only the default screen is checked.
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display == null || !display.isHdr()) {
            return false;
        }
        Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
        if (hdrCapabilities == null) {
            return false;
        }
        // Returns true as soon as supported type 1 appears; an empty array, or only other types,
        // gives false.
        for (int i : hdrCapabilities.getSupportedHdrTypes()) {
            if (i == 1) {
                return true;
            }
        }
        return false;
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Passes flag 2, Context.RECEIVER_EXPORTED, with no broadcast permission and a null
        // scheduler Handler, so onReceive runs on the main thread.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 2);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void clearBadgeIconType(Notification.Builder builder) {
        // 0 is Notification.BADGE_ICON_NONE.
        builder.setBadgeIconType(0);
    }

    public static void setGroupAlertDefault(Notification.Builder builder) {
        // 0 is Notification.GROUP_ALERT_ALL.
        builder.setGroupAlertBehavior(0);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0);
    }
}
