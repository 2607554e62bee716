/*
 * Runs a full-screen splash that hides the system bars, reveals the text and tagline through
 * delayed tasks, and leaves for SportsHomeActivity through launchHome. Two flags hold the
 * navigation state: skipEnabled gates the confirm keys, and navigationStarted makes launchHome act
 * only once. The timed task is removed in onDestroy so it cannot fire after the activity is gone.
 */
package app.fenvarex.player;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.home.SportsHomeActivity;

import unnamed.AppContext;
import unnamed.AppPreferences;
import unnamed.DeferredStartRunnable;
import unnamed.LeagueUtils;
import unnamed.UiTaskRunnable;
import unnamed.ViewRevealTask;

public final class SportsSplashActivity extends AppContext {
    public static final int INITIAL_VALUE = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted on the main-thread handler 3000 ms after onCreate and kept in a field so onDestroy
     * can remove this same instance.
     */
    public final DeferredStartRunnable skipTimeoutTask = new DeferredStartRunnable(this, (byte) 2);
    public boolean navigationStarted;
    public boolean skipEnabled;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(context));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Action 0 is ACTION_DOWN, so a press acts on key down; key-up events and any press while
        // skipEnabled is false fall through to the default handling.
        if (skipEnabled && event.getAction() == 0) {
            switch (event.getKeyCode()) {
                // Codes 23, 66 and 96 are DPAD_CENTER, ENTER and BUTTON_A; returning true consumes
                // the press so focused views do not also handle it.
                case 23:
                case 66:
                case 96:
                    launchHome();
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_splash);
        LeagueUtils.applyGradientBackground(this);

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        ImageView logo = (ImageView) findViewById(R.id.sports_logo);
        TextView sportsText = (TextView) findViewById(R.id.sports_text);
        TextView tags = (TextView) findViewById(R.id.sports_tagline);
        
        // Delays count from onCreate: the text at 400 ms, the tagline at 900 ms, then the skip
        // button task at 1000 ms, all run on the main thread through the logo view.
        logo.postDelayed(new ViewRevealTask(sportsText, (byte) 0), 400);
        logo.postDelayed(new ViewRevealTask(tags, (byte) 1), 900);

        View btnSkip = findViewById(R.id.btn_skip);
        logo.postDelayed(new UiTaskRunnable(btnSkip, this, (byte) 16), 1000);

        handler.postDelayed(skipTimeoutTask, 3000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(skipTimeoutTask);
    }

    public final void launchHome() {
        // Stops a second launch when a key press and another caller of this public method both
        // reach it.
        if (navigationStarted) {
            return;
        }
        navigationStarted = true;
        AppPreferences.isReady = true;
        Intent homeIntent = new Intent(this, SportsHomeActivity.class);
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION, so the home screen opens without a transition.
        homeIntent.addFlags(65536);
        startActivity(homeIntent);
        // Finishing takes the splash off the back stack, so Back from the home screen does not
        // return here.
        finish();
    }
}
