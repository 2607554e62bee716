/*
 * Adapts the platform's predictive back callback to four plain handlers fixed at construction.
 * Started and progressed events are wrapped in BackEventCompat before they are passed on, while
 * invoked and cancelled carry no event and just call their handler.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;

// The API 34 back callback that hands each back event to the four handlers it is made with.
public final class ConfiguredBackCallback implements OnBackAnimationCallback {
    /**
     * Each handler is called directly with no null check, so every one of the four must be
     * non-null by the time the system delivers that event.
     */
    public final ValueTransform onBackStarted;
    public final ValueTransform onBackProgressed;
    public final PlayerDataSource onBackInvoked;
    public final PlayerDataSource onBackCancelled;

    public ConfiguredBackCallback(ValueTransform onBackStarted, ValueTransform onBackProgressed, PlayerDataSource onBackInvoked, PlayerDataSource onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        this.onBackStarted.invoke(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        this.onBackProgressed.invoke(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackInvoked() {
        this.onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        this.onBackCancelled.invoke();
    }
}
