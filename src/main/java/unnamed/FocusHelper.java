package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Shows and hides one panel of the player screens (the volume popup, the multiview tile menu and
 * layout row, the channel picker, the episodes row, the side menu): show makes it visible and fades
 * it in, hide fades it out and then removes it from the layout (GONE). With animations turned off
 * the change is immediate.
 */
public final class FocusHelper {
    public final View view;
    public final TimeInterpolator interpolator;
    public boolean shown;

    public FocusHelper(View view, TimeInterpolator interpolator) {
        view.getClass();
        this.view = view;
        this.interpolator = interpolator;
        this.shown = view.getVisibility() == View.VISIBLE;
    }

    public final void show() {
        if (this.shown) {
            return;
        }
        this.shown = true;
        View view = this.view;
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (!Interpolation.animationsEnabled(view.getContext())) {
            view.setAlpha(1.0f);
            return;
        }
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setInterpolator(this.interpolator);
    }

    /** Shows the panel when enabled, hides it otherwise. */
    public final void setFocusEnabled(boolean enabled) {
        if (enabled) {
            show();
        } else {
            hide();
        }
    }

    public final void hide() {
        if (!this.shown) {
            return;
        }
        this.shown = false;
        View view = this.view;
        view.animate().cancel();
        if (!Interpolation.animationsEnabled(view.getContext())) {
            view.setVisibility(View.GONE);
            return;
        }
        // The end action checks the flag, so a show that comes during the fade keeps the view.
        view.animate().alpha(0.0f).setInterpolator(this.interpolator).withEndAction(() -> {
            if (!this.shown) {
                view.setVisibility(View.GONE);
            }
        });
    }
}
