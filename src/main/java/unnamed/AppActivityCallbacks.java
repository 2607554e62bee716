package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.adaptive.AdaptiveDialogSizer;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.fenvarex.player.FenvarexApplication;
import app.fenvarex.player.R;
import app.fenvarex.player.ReminderAlertActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Registered lifecycle callbacks. Every handler returns at once when mode is 0, so a mode-0
 * instance is inert. Any other mode runs the behaviour below.
 */
public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    // Selects the behaviour of this instance; mode 0 ignores every callback
    public final byte mode;

    /**
     * Only the mode byte is kept; the ComponentCallbacks2 argument is not stored.
     */
    public AppActivityCallbacks(ComponentCallbacks2 componentCallbacks2, byte b) {
        this.mode = b;
    }

    private final void handleCreated(Activity activity, Bundle bundle) {
    }

    private final void handleDestroyed(Activity activity) {
    }

    private final void handlePaused(Activity activity) {
    }

    private final void handleResumed(Activity activity) {
    }

    private final void handleSaveState(Activity activity, Bundle bundle) {
    }

    private final void handleStarted(Activity activity) {
    }

    private final void handleStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // getClass() serves as a null check and throws NullPointerException before any
                // other step.
                activity.getClass();
                // Television devices keep their default orientation.
                if (SportsAppUtils.isTelevision(activity)) {
                    return;
                }
                // On API level 26 exactly, ReminderAlertActivity gets no orientation request.
                // Other activities and other levels still do.
                if (Build.VERSION.SDK_INT == 26 && (activity instanceof ReminderAlertActivity)) {
                    return;
                }
                // Force landscape orientation
                try {
                    // 6 is the sensor-landscape orientation, so either landscape side is allowed.
                    // An IllegalStateException from the platform is swallowed so activity creation
                    // carries on.
                    activity.setRequestedOrientation(6);
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.getClass();
                // The app-wide reference is cleared only if it still points at this activity.
                // Destroying an older activity must not drop the reference to a newer one.
                Reference weakReference = FenvarexApplication.currentActivityRef;
                if (Intrinsics.areEqual(weakReference != null ? (Activity) weakReference.get() : null, activity)) {
                    Reference weakReference2 = FenvarexApplication.currentActivityRef;
                    if (weakReference2 != null) {
                        weakReference2.clear();
                    }
                    FenvarexApplication.currentActivityRef = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.getClass();
                // Only the activity that hosts the server message has its dialog dismissed on pause. Dismiss
                // failures are ignored.
                Reference weakReference = MessageDialogHelper.contextRef;
                if ((weakReference != null ? (Activity) weakReference.get() : null) == activity) {
                    try {
                        Reference weakReference2 = MessageDialogHelper.dialogRef;
                        if (weakReference2 != null) {
                            Dialog dialog = (Dialog) weakReference2.get();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Both references are dropped even when dismissing threw.
                    MessageDialogHelper.dialogRef = null;
                    MessageDialogHelper.contextRef = null;
                }
                // The current-activity reference is also cleared on pause and set again on resume.
                // It therefore points at an activity only while that activity is resumed.
                Reference weakReference3 = FenvarexApplication.currentActivityRef;
                if (Intrinsics.areEqual(weakReference3 != null ? (Activity) weakReference3.get() : null, activity)) {
                    Reference weakReference4 = FenvarexApplication.currentActivityRef;
                    if (weakReference4 != null) {
                        weakReference4.clear();
                    }
                    FenvarexApplication.currentActivityRef = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.getClass();
                // A weak reference, so this static field never keeps a finished activity alive.
                FenvarexApplication.currentActivityRef = new WeakReference(activity);
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // Preferences must be set up before any activity resumes. throw null only runs if
                // throwUninitialized returns, and then raises NullPointerException.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // One-shot flag. It is reset only after the dialog has been shown.
                if (sharedPreferences.getBoolean("justPurchasedPremium", false)) {
                    // Any dialog held in BaseDrawerActivity.lastInstance is dismissed and its
                    // reference dropped before the premium dialog is built.
                    Reference weakReference = BaseDrawerActivity.lastInstance;
                    AlertDialog alertDialog = weakReference != null ? (AlertDialog) weakReference.get() : null;
                    if (alertDialog != null) {
                        try {
                            alertDialog.dismiss();
                        } catch (Exception unused) {
                        }
                    }
                    BaseDrawerActivity.lastInstance = null;
                    // For a finishing or destroyed activity no dialog is shown and the flag stays
                    // true. The dialog then appears on a later resume.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        List messages = CollectionsKt.listOf(new String[]{"You didn't just join Zentrix Premium — you hacked your way into the vault. 🔥 All access. No rules. No limits. Own it.", "Premium unlocked. 🚀 Welcome to the side where the real ones play. Everything's yours now — flex responsibly (or don't).", "Level up complete. 🏆 Zentrix Premium unlocked. Full gear. Full access. No grind required — just pure domination.", "Boom. You're Premium now. 💎 No walls, no locks, just everything wide open. Go break it in."});
                        // One of the four messages is picked at random for each showing.
                        String str = (String) CollectionsKt.random(messages, kotlin.random.Random.Default);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_premium_status, null);
                        LottieAnimationView premiumAnimation = dialogView.findViewById(R.id.premium_lottie);
                        LottieAnimationView confettiAnimation = dialogView.findViewById(R.id.confetti_lottie);
                        View titleView = dialogView.findViewById(R.id.premium_title);
                        View messageView = dialogView.findViewById(R.id.premium_message);
                        View closeButton = dialogView.findViewById(R.id.premium_close_button);
                        premiumAnimation.setAnimation(R.raw.premium);
                        premiumAnimation.playAnimation();
                        confettiAnimation.setVisibility(View.VISIBLE);
                        confettiAnimation.setAnimation(R.raw.confetti);
                        confettiAnimation.playAnimation();
                        try {
                            // MediaPlayer.create returns null when the sound cannot be prepared.
                            // Any exception is ignored so a sound failure never blocks the dialog.
                            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.tada);
                            if (mediaPlayer != null) {
                                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                mediaPlayer.start();
                            }
                        } catch (Exception unused2) {
                        }
                        ((TextView) titleView).setText("Welcome to Premium!");
                        ((TextView) titleView).setTextColor(activity.getColor(R.color.gold));
                        ((TextView) messageView).setText(str);
                        ((MaterialButton) closeButton).setText("Let's Go");
                        // Cancelable, so the back key also dismisses the dialog, not only the
                        // close button.
                        AlertDialog premiumDialog = new AlertDialog.Builder(activity, R.style.DialogTheme).setView(dialogView).setCancelable(true).create();
                        ((MaterialButton) closeButton).setOnClickListener(v -> premiumDialog.dismiss());
                        Window window = premiumDialog.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the inflated layout's
                            // own background visible.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        // Window size and gravity are set after show(), once the dialog window
                        // exists.
                        premiumDialog.show();
                        Window window2 = premiumDialog.getWindow();
                        if (window2 != null) {
                            // -2 is WRAP_CONTENT, so the height follows the content. Only the
                            // width is computed.
                            window2.setLayout(AdaptiveDialogSizer.INSTANCE.widthPx(activity, 0.5d, 480, 560), -2);
                        }
                        Window window3 = premiumDialog.getWindow();
                        if (window3 != null) {
                            // 17 is Gravity.CENTER.
                            window3.setGravity(17);
                        }
                        ((MaterialButton) closeButton).requestFocus();
                        app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(activity, premiumDialog);
                        SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                        if (sharedPreferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // apply() writes asynchronously. The in-memory value is false at once, so
                        // later resumes skip the dialog.
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        editor.getClass();
                        editor.putBoolean("justPurchasedPremium", false);
                        editor.apply();
                    }
                }
                // Runs on every resume, whether or not the premium dialog was shown: the next server message shows.
                MessageDialogHelper.showNextMessage();
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Null checks only; nothing is saved.
                activity.getClass();
                bundle.getClass();
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.getClass();
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.getClass();
                return;
        }
    }
}
