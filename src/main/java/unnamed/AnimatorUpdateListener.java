/*
 * Copies a running ValueAnimator's integer value into the layout width of each View in a list,
 * then sets the params back so every view lays out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Kind 0: the rail's closing animator sets its animated width on every view of the list. */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public AnimatorUpdateListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Integer values, or this cast throws.
        int width = ((Integer) animation.getAnimatedValue()).intValue();
        // kind is not read; target must be a List of Views.
        for (Object item : (List) target) {
            View view = (View) item;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }
}
