/*
 * Builds and shows the premium dialog for a context. It picks an avatar (the profile URL, then the
 * saved URL, then the app logo), loads it circle-cropped through Glide and plays the confetti
 * animation. A PurchaseDialog is wired to a PurchaseOptionsController and a PremiumDialogHolder,
 * and the controller and the dialog point at each other. The controller keeps the plan hint
 * animator, so a later call can cancel it. After show(), the window is sized, centred and blurred,
 * and the dialog is kept in a static weak reference.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.MediaCollection;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.FenvarexApplication;
import app.fenvarex.player.UserProfile;
import app.fenvarex.player.WatchlistHeartbeatData;
import app.fenvarex.player.WatchlistHeartbeatItem;
import app.fenvarex.player.DeviceTier;
import app.fenvarex.player.FontAwesomeUtil;
import kotlin.jvm.functions.Function2;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.fenvarex.player.R;
import com.airbnb.lottie.LottieAnimationView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;

/**
 * AppUtil.showConfettiDialog, the Java copy of PremiumPurchaseCoordinator.showPremiumDialog (the premium dialog:
 * avatar fallback, confetti, the plan hint animation, 72% of the width between 560 and 920 dp, the blur); its
 * callers call AccessControllerKt.showRequiresPremiumDialog, the dialog's other name. This file stays
 * out of the build.
 */
final class AppUtilPremiumCopy {
    /**
     * Window sizing, gravity and blur come after show() and act on getWindow(), and each of those
     * steps does nothing when the window is null.
     */
    public static final void showConfettiDialog(Context context) {
        // Throws NullPointerException on a null context before any controller or view is built.
        context.getClass();
        PurchaseOptionsController purchaseController = new PurchaseOptionsController(context);
        PremiumDialogHolder viewHolder = new PremiumDialogHolder(context);

        // Avatar choice: a non-blank profile avatar wins. A null or blank one falls back to the
        // saved avatar URL if that is non-blank; otherwise accountEntity stays null. Example: a
        // profile avatar of "  " is blank, so a saved URL is used if one is set.
        UserProfile accountInfo = AppPrefs.INSTANCE.getCurrentProfile();
        String accountEntity = null;
        String accountAvatar = accountInfo != null ? accountInfo.getAvatarUrl() : null;

        if (accountAvatar != null) {
            if (StringsKt.isBlank(accountAvatar)) {
                accountAvatar = null;
            }
            if (accountAvatar == null) {
                String prefsAvatar = AppPrefs.INSTANCE.getAvatarUrl();
                if (prefsAvatar != null && !StringsKt.isBlank(prefsAvatar)) {
                    accountEntity = prefsAvatar;
                }
            } else {
                accountEntity = accountAvatar;
            }
        } else {
            String prefsAvatar = AppPrefs.INSTANCE.getAvatarUrl();
            if (prefsAvatar != null && !StringsKt.isBlank(prefsAvatar)) {
                accountEntity = prefsAvatar;
            }
        }

        // One Glide request draws the choice, decoded as ARGB_8888, scaled to 320 by 320 px and
        // circle-cropped into the avatar view. With no URL, the logo drawable is loaded through
        // the same request.
        Object avatarUri = accountEntity;
        if (accountEntity == null) {
            avatarUri = context.getDrawable(R.drawable.fenvarex_logo);
        }

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(avatarUri)
                .format(DecodeFormat.PREFER_ARGB_8888)).override(320, 320)).circleCrop()).into((ImageView) viewHolder.userAvatar);

        LottieAnimationView animState = viewHolder.confettiAnimation;
        // 0 is View.VISIBLE; the confetti view is shown before its raw animation is set and
        // started.
        animState.setVisibility(0);
        animState.setAnimation(R.raw.confetti);
        animState.playAnimation();

        PurchaseDialog premiumDialog = new PurchaseDialog(viewHolder, purchaseController, context);
        // The controller gets its back reference to the dialog before the listeners are attached
        // and show() is called.
        purchaseController.dialog = premiumDialog;
        premiumDialog.setView(viewHolder.root);

        // Both listeners are set before show(), so the first show and the later dismiss reach
        // them.
        premiumDialog.setOnShowListener(new PurchaseShowListener(purchaseController, viewHolder));
        premiumDialog.setOnDismissListener(new DismissHandler(purchaseController, viewHolder, (byte) 4));
        premiumDialog.show();

        // Any hint animator the controller already holds is cancelled and the icon's offset is
        // reset to 0, so only one loop moves the icon and it starts from rest.
        Animator animWidth = purchaseController.fadeAnimator;
        if (animWidth != null) {
            animWidth.cancel();
        }

        View v4 = viewHolder.planHintIcon;
        v4.setTranslationX(0.0F);

        // The hint icon slides between 0 and 5 dp, 700 ms each way. A repeat count of -1
        // (ValueAnimator.INFINITE) with mode 2 (REVERSE) keeps it bouncing until it is cancelled,
        // which is why the animator is stored.
        float[] posTransiton = {0f, purchaseController.dpToPx(5)};
        final ObjectAnimator thickness = ObjectAnimator.ofFloat(v4, View.TRANSLATION_X, posTransiton);
        thickness.setDuration(700L);
        thickness.setRepeatCount(-1);
        thickness.setRepeatMode(2);
        thickness.start();
        purchaseController.fadeAnimator = thickness;

        // A transparent window background leaves only the inflated layout drawn.
        Window currentWindow0 = premiumDialog.getWindow();
        if(currentWindow0 != null) {
            currentWindow0.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // The width is 72% of the screen width in pixels, clamped between 560 dp and 920 dp.
        // Example at density 2: a 1920 px screen gives 1382 px, inside 1120 to 1840, so it is
        // kept; a 1280 px screen gives 921 px, which is raised to 1120.
        int lStrokeWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.72f);
        int endMargin = purchaseController.dpToPx(560);
        int startMargin = purchaseController.dpToPx(920);

        int endMargin2 = RangesKt.coerceIn(lStrokeWidth, endMargin, startMargin);

        Window currentWindow1 = premiumDialog.getWindow();
        if(currentWindow1 != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            currentWindow1.setLayout(endMargin2, -2);
        }

        Window currentWindow2 = premiumDialog.getWindow();
        if(currentWindow2 != null) {
            // 17 is Gravity.CENTER.
            currentWindow2.setGravity(17);
        }

        // The blur is applied only when the controller holds an activity.
        Activity activity2 = purchaseController.activity;
        if(activity2 != null) {
            app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(activity2, premiumDialog);
        }

        // A WeakReference lets the static field name the latest dialog without keeping it alive
        // after it closes.
        BaseDrawerActivity.lastInstance = new WeakReference<>(premiumDialog);
    }
}
