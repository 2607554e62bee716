package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.fenvarex.player.HomeActivity;

/**
 * The home screen's scroll listener. Scrolling down fades the weather widget out over 300 ms and
 * scrolling up fades it back in. The first scroll away from the top binds the rows below the
 * carousel (recently added series, then movies) if no earlier step has bound them yet.
 */
public final class HomeScrollListener implements View.OnScrollChangeListener {
    public final BooleanFlag scrolled;
    public final HomeActivity activity;

    public HomeScrollListener(BooleanFlag scrolled, HomeActivity activity) {
        this.scrolled = scrolled;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View weather = this.activity.weatherWidget;
        if (weather == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
            throw null;
        }
        if (scrollY > oldScrollY) {
            weather.animate().alpha(0.0f).setDuration(300L).start();
        } else if (scrollY < oldScrollY) {
            weather.animate().alpha(1.0f).setDuration(300L).start();
        }
        // bindRecentlyAddedSeries consumes the pending sections at most once per load.
        if (scrollY > 0 && !this.scrolled.enabled) {
            this.scrolled.enabled = true;
            this.activity.bindRecentlyAddedSeries();
        }
    }
}
