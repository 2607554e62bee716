package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the snap helper's smooth scroller (AcceleratedSmoothScroller): a LinearSmoothScroller whose subclass
 * fills a ScrollAction when the target view is found.
 */
public abstract class BaseSmoothScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = mDecelerateInterpolator;

    public BaseSmoothScroller(Context context) {
        super(context);
    }

    public abstract void onTargetFound(View view, ScrollAction action);

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        ScrollAction scrollAction = new ScrollAction();
        onTargetFound(targetView, scrollAction);
        if (scrollAction.changed) {
            action.update(scrollAction.dx, scrollAction.dy, scrollAction.duration, scrollAction.interpolator);
        }
    }
}
