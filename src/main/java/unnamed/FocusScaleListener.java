/*
 * Animates a view's scale when its focus changes and records on a shared MediaRowAdapter which
 * action the focused view belongs to. Each instance carries a kind code. On gaining focus the view
 * grows to 110% and the adapter's lastFocusKey is set to the action string for that code. On
 * losing focus the view shrinks back to 100% and the key is left unchanged.
 */
package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

// Each variant enlarges the focused button and remembers which action it stands for.
public final class FocusScaleListener implements View.OnFocusChangeListener {
    /**
     * Selects the key written on focus: 0 and 3 give "markWatched", 1 and 4 give "remove", and 2
     * or any other value falls to "watchlist" through the default branch.
     */
    public final byte kind;
    /**
     * Shared adapter whose lastFocusKey field this listener overwrites, so the last listener to
     * gain focus decides its value.
     */
    public final MediaRowAdapter adapter;

    public FocusScaleListener(MediaRowAdapter mediaRowAdapter, byte b) {
        this.kind = b;
        this.adapter = mediaRowAdapter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        byte b = this.kind;
        MediaRowAdapter mediaRowAdapter = this.adapter;
        switch (b) {
            case 0:
                // Target scale is 1.1 on focus and 1.0 otherwise. The overshoot interpolator makes
                // the view swell slightly past the target within the 150 ms before it settles.
                float f = hasFocus ? 1.1f : 1.0f;
                view.animate().scaleX(f).scaleY(f).setDuration(150L).setInterpolator(new OvershootInterpolator()).start();
                // The key is written only when focus is gained, so a focus loss never clears or
                // changes the remembered action.
                if (hasFocus) {
                    mediaRowAdapter.lastFocusKey = "markWatched";
                    return;
                }
                return;
            case 1:
                float f2 = hasFocus ? 1.1f : 1.0f;
                view.animate().scaleX(f2).scaleY(f2).setDuration(150L).setInterpolator(new OvershootInterpolator()).start();
                if (hasFocus) {
                    mediaRowAdapter.lastFocusKey = "remove";
                    return;
                }
                return;
            case 2:
                float f3 = hasFocus ? 1.1f : 1.0f;
                view.animate().scaleX(f3).scaleY(f3).setDuration(150L).setInterpolator(new OvershootInterpolator()).start();
                if (hasFocus) {
                    mediaRowAdapter.lastFocusKey = "watchlist";
                    return;
                }
                return;
            case 3:
                float f4 = hasFocus ? 1.1f : 1.0f;
                view.animate().scaleX(f4).scaleY(f4).setDuration(150L).setInterpolator(new OvershootInterpolator()).start();
                if (hasFocus) {
                    mediaRowAdapter.lastFocusKey = "markWatched";
                    return;
                }
                return;
            case 4:
                float f5 = hasFocus ? 1.1f : 1.0f;
                view.animate().scaleX(f5).scaleY(f5).setDuration(150L).setInterpolator(new OvershootInterpolator()).start();
                if (hasFocus) {
                    mediaRowAdapter.lastFocusKey = "remove";
                    return;
                }
                return;
            default:
                float f6 = hasFocus ? 1.1f : 1.0f;
                view.animate().scaleX(f6).scaleY(f6).setDuration(150L).setInterpolator(new OvershootInterpolator()).start();
                if (hasFocus) {
                    mediaRowAdapter.lastFocusKey = "watchlist";
                    return;
                }
                return;
        }
    }
}
