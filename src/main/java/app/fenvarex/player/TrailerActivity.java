/*
 * Plays a YouTube trailer full screen, using an ID cut from the trailerUrl extra; otherwise it
 * reports that none is available and schedules a delayed task. The layout is bound by hand, and
 * binding must be set before playVideo or finishAfterDelay run, because both throw while it is
 * null. Each outcome posts a DispatchRunnable3 carrying a label to the main looper, with labels
 * taken from the intent or from built-in defaults. Any exception in onCreate is logged and sent
 * down the unavailable path, where the scheduling call depends on whether binding exists.
 */
package app.fenvarex.player;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import unnamed.AppContext;
import unnamed.DeferredStartRunnable;
import unnamed.DispatchRunnable3;
import app.fenvarex.player.databinding.ActivityTrailerBinding;
import unnamed.TrailerLoadCallback;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrailerActivity extends AppContext {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until onCreate binds the layout; onDestroy and the catch block check for null, while
     * playVideo and finishAfterDelay require it to be set.
     */
    public ActivityTrailerBinding binding;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = getLayoutInflater();
            View inflate = inflater.inflate(R.layout.activity_trailer, null, false);
            int identifier = R.id.youtube_player_view;
            // The one required child is checked before binding, so a layout without the player
            // view fails with a message naming the missing resource.
            YouTubePlayerView playerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, identifier);
            if (playerView == null) {
                String resId = inflate.getResources().getResourceName(identifier);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }

            // The root view must be a LinearLayout; any other root makes this cast throw, and the
            // catch below handles it.
            LinearLayout rootRow = (LinearLayout) inflate;
            this.binding = ActivityTrailerBinding.bind(rootRow);
            setContentView(rootRow);

            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

            String stringExtra = getIntent().getStringExtra("trailerUrl");
            String stringExtra2 = getIntent().getStringExtra("toastLabel");
            if (stringExtra2 == null) {
                stringExtra2 = "Playing Trailer";
            }
            String stringExtra3 = getIntent().getStringExtra("toastUnavailableLabel");
            if (stringExtra3 == null) {
                stringExtra3 = "Trailer Unavailable";
            }

            // A URL without any slash counts as unavailable, even when it is a bare ID.
            if (stringExtra != null && !StringsKt.isBlank(stringExtra) && StringsKt.contains(stringExtra, "/", false)) {
                // The ID is the trimmed text after the last slash: "videos/abc123 " gives
                // "abc123". A URL ending in a slash gives an empty ID and takes the unavailable
                // branch.
                String videoId = StringsKt.trim(StringsKt.substringAfterLast(stringExtra, '/', stringExtra)).toString();
                if (videoId.length() > 0) {
                    // The label task runs after onCreate returns, while the player setup in
                    // playVideo happens immediately.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, stringExtra2, (byte) 12));
                    playVideo(videoId);
                } else {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, stringExtra3, (byte) 12));
                    finishAfterDelay(this);
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, stringExtra3, (byte) 12));
                finishAfterDelay(this);
            }

        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, "Trailer Not Available", (byte) 12));
            Log.e("TrailerActivity", e.toString());
            // finishAfterDelay throws when binding is null, so in that case the same 2000 ms task
            // is posted on a new main-thread handler instead of the player view.
            if (this.binding != null) {
                finishAfterDelay(this);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredStartRunnable(this, (byte) 7), 2000L);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityTrailerBinding binding = this.binding;
        if (binding != null) {
            YouTubePlayerView playerView = binding.youtubePlayerView;
            // Releases the player; this is skipped when onCreate failed before binding was set.
            playerView.release();
        }
    }

    public final void playVideo(String videoId) {
        ActivityTrailerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YouTubePlayerView playerView = binding.youtubePlayerView;
        // Registering the player view as a lifecycle observer lets it follow this activity's
        // lifecycle events.
        getLifecycle().addObserver(playerView);

        ActivityTrailerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YouTubePlayerView playerView2 = binding2.youtubePlayerView;
        // The video ID travels inside the listener, so it is used only when the player calls back.
        TrailerLoadCallback callback = new TrailerLoadCallback(videoId, this);
        playerView2.addYouTubePlayerListener(callback);
    }

    public static void finishAfterDelay(final TrailerActivity activity) {
        ActivityTrailerBinding binding = activity.binding;
        if (binding != null) {
            YouTubePlayerView playerView = binding.youtubePlayerView;
            // Both unavailable paths in onCreate reach this point with the same 2000 ms delay.
            playerView.postDelayed(new DeferredStartRunnable(activity, (byte) 7), 2000L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
