/*
 * Splash screen that hides the system bars, starts loading through PromotionHelper and a lifecycle
 * coroutine when an auth token is stored, and posts advanceRunnable for three seconds later. Once
 * skipEnabled is true, an OK key calls proceedToNext at once. proceedToNext acts at most once per
 * instance. It wipes data for a logged-in session that has no profiles, and sends a signed-in user
 * to AppUpdateRequiredActivity when updateInfo reports a code above 438. Otherwise it opens the
 * profile selector or home. onDestroy removes the pending advance.
 */
package app.fenvarex.player;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import app.fenvarex.player.ui.gate.AppGatePayload;
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity;

import java.util.Collection;

import unnamed.AppContext;
import unnamed.AppPreferences;
import unnamed.CoroutineBlock;
import unnamed.LeagueUtils;
import unnamed.PromotionHelper;
import unnamed.TaskRunner;
import unnamed.UiTaskRunnable;

/**
 * Splash képernyő  automatikus továbblépés 3 mp múlva.
 * Enter / D-pad OK  azonnali továbblépés, ha a kihagyás engedélyezett.
 */
public final class SplashActivity extends AppContext {
    /**
     * Guard so proceedToNext acts only once, even when it is called repeatedly, for example by
     * several key presses.
     */
    public boolean finishing = false;

    private static final long SPLASH_TIMEOUT_MS = 3_000L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunner advanceRunnable = new TaskRunner(this, (byte) 29);
    public boolean skipEnabled = false;
    /**
     * volatile, so a value written from any thread is visible when proceedToNext reads it.
     */
    public volatile AppGatePayload updateInfo = null;

    @Override
    public void attachBaseContext(Context newBase) {
        newBase.getClass();
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Gradient window background
        LeagueUtils.applyGradientBackground(this);

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        View logo = findViewById(R.id.splash_logo);
        String token = AppPreferences.getAuthToken();
        // Both token checks treat an empty token like a missing one.
        if (token != null && token.length() != 0) {
            PromotionHelper.loadHomeData(this);
        }

        token = AppPreferences.getAuthToken();
        if (token != null && token.length() != 0) {
            // The lifecycle scope cancels this coroutine when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, (byte) 27));
        }

        View skipButton = findViewById(R.id.btn_skip);
        // skipButton and this activity go to a task that runs one second later on the logo view's
        // queue.
        logo.postDelayed(new UiTaskRunnable(skipButton, this, (byte) 12), 1000L);



        // onDestroy removes this callback, so it cannot fire after the activity is gone.
        handler.postDelayed(advanceRunnable, SPLASH_TIMEOUT_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(advanceRunnable);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // Only key-down events while skipping is enabled are examined; everything else goes to the
        // default dispatch.
        if (skipEnabled && event.getAction() == KeyEvent.ACTION_DOWN) {
            int key = event.getKeyCode();
            boolean enterPressedOrButtonPressed = true;
            if (!(key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER || key == KeyEvent.KEYCODE_BUTTON_A)) {
                enterPressedOrButtonPressed = false;
            }

            if (enterPressedOrButtonPressed) {
                proceedToNext();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void proceedToNext() {
        if (finishing) return;
        finishing = true;

        // Stale-session prevention
        if (AppPreferences.getLoggedIn()) {
            Collection<?> profiles = AppPreferences.getUserProfiles();
            // A logged-in state with a null or empty profile list is treated as stale, and all
            // data plus the cache are cleared. The token and profiles are read again afterwards,
            // so the routing below sees the cleared state.
            if (profiles == null || profiles.isEmpty()) {
                AppPreferences.clearAllData();
                CacheUtils.INSTANCE.clearAppCache(this);
            }
        }

        // Check for required update
        AppGatePayload info = updateInfo;
        boolean loggedIn = false;
        String token = AppPreferences.getAuthToken();
        if (token != null && token.length() != 0) {
            loggedIn = true;
        }

        if (loggedIn && info != null) {
            Integer latest = info.getLatestCode();
                // A missing latest code counts as 0, which never exceeds 438, so no update screen
                // is shown.
                int latestCode = latest != null ? latest.intValue() : 0;
            boolean updateRequired = 438 < latestCode;
            if (updateRequired) {
                Intent intent = new Intent(this, AppUpdateRequiredActivity.class);
                intent.putExtra("extra_payload", info);
                // NEW_TASK together with CLEAR_TASK empties the task, so back cannot return to
                // earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return;
            }
        }

        Collection<?> profsNav = AppPreferences.getUserProfiles();
        // A non-empty profile list opens the selector; a null or empty one opens home.
        Intent nextIntent = (profsNav != null && !profsNav.isEmpty())
                ? new Intent(this, UserProfileSelectorActivity.class)
                : new Intent(this, HomeActivity.class);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(nextIntent);
        finish();
    }
}
