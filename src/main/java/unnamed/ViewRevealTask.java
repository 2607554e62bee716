package unnamed;

import android.view.View;

/**
 * One staged reveal of the sports splash (kind 0 the sports text, 1 the tagline): the view is made
 * visible and fades in from alpha 0 to 1 over 300 ms, as the splash's skip button does.
 */
public final class ViewRevealTask implements Runnable {
    public final View view;
    public final byte kind;

    public ViewRevealTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(300L).start();
    }
}
