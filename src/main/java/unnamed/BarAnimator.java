package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grows a match statistic bar (0 the home side, 1 the away side) from nothing to its share of the
 * row: value / total of its parent's width. Posted after the row is laid out, so the parent has
 * its width. A total of 0 leaves the bar empty.
 */
public final class BarAnimator implements Runnable {
    public final View bar;
    public final double total;
    public final double value;
    public final byte side;

    public BarAnimator(View bar, double total, double value, byte side) {
        this.bar = bar;
        this.total = total;
        this.value = value;
        this.side = side;
    }

    @Override
    public final void run() {
        View parent = (View) this.bar.getParent();
        double share = this.total > 0.0d ? this.value / this.total : 0.0d;
        int target = (int) (parent.getWidth() * share);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(600L);
        animator.addUpdateListener(update -> {
            ViewGroup.LayoutParams params = this.bar.getLayoutParams();
            params.width = (Integer) update.getAnimatedValue();
            this.bar.setLayoutParams(params);
        });
        animator.start();
    }
}
