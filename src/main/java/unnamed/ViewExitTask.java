/*
 * A Runnable that removes a view from its container in three chained steps; the constructor used
 * picks the step. Step 0 posts step 1 on the view after 2000 ms. Step 1 moves the view down 100
 * pixels while fading it out over 300 ms, and its end action runs step 2, which removes the view.
 * Steps 1 and 2 do nothing once the activity is finishing or destroyed, and that ends the chain.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ViewExitTask implements Runnable {
    /** 0: wait before hiding, 1: slide the view out, 2: remove the view from its container. */
    public final byte step;
    public final Activity activity;
    public final ViewGroup container;
    public final View view;

    /**
     * The three constructors differ only in argument order, and that order alone picks the step,
     * so swapping arguments at a call site changes the behavior.
     */
    public ViewExitTask(View view, Activity activity, ViewGroup container) {
        this.step = 0;
        this.view = view;
        this.activity = activity;
        this.container = container;
    }

    public ViewExitTask(Activity activity, View view, ViewGroup container) {
        this.step = 1;
        this.activity = activity;
        this.view = view;
        this.container = container;
    }

    public ViewExitTask(Activity activity, ViewGroup container, View view) {
        this.step = 2;
        this.activity = activity;
        this.container = container;
        this.view = view;
    }

    @Override
    public final void run() {
        byte step = this.step;
        View view = this.view;
        ViewGroup container = this.container;
        Activity activity = this.activity;
        switch (step) {
            case 0:
                view.postDelayed(new ViewExitTask(activity, view, container), 2000L);
                return;
            case 1:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    view.animate().translationY(100.0f).alpha(0.0f).setDuration(300L).setInterpolator(null)
                            .withEndAction(new ViewExitTask(activity, container, view));
                }
                return;
            // Step 2 reaches this branch.
            default:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    container.removeView(view);
                }
                return;
        }
    }
}
