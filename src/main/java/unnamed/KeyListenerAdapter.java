package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.View;

import app.fenvarex.player.HomeActivity;

import you.thiago.carouselview.CarouselView;

/**
 * D-pad keys of the home screen's top area. Kind 0 (the carousel): up moves focus to the weather
 * widget, left and right restart the auto-advance delay and still reach the pager. Kind 1 (the
 * weather widget): down moves focus back to the carousel's current page. Only key-down events are
 * handled; every other key passes through.
 */
public final class KeyListenerAdapter implements View.OnKeyListener {
    public final HomeActivity activity;
    public final byte kind;

    public KeyListenerAdapter(HomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (this.kind) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    View weather = this.activity.weatherWidget;
                    if (weather == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                        throw null;
                    }
                    return weather.getVisibility() == View.VISIBLE && weather.requestFocus();
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    this.activity.scheduleAutoAdvance();
                }
                return false;
            default:
                if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                    return false;
                }
                CarouselView carousel = this.activity.carouselView;
                if (carousel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                    throw null;
                }
                View page = this.activity.findCarouselViewByPosition(carousel.getCurrentItem());
                return page != null ? page.requestFocus() : carousel.requestFocus();
        }
    }
}
