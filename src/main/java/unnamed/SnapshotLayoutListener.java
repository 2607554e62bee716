package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * One-shot layout listener of the multiview tile grid (root): once the change has been laid out,
 * each tile slides and scales from its box before (before) into its new one, if this is still the
 * animator's latest request (token).
 */
public final class SnapshotLayoutListener implements View.OnLayoutChangeListener {
    public final int token;
    public final SnapshotAnimator animator;
    public final View root;
    public final List views;
    public final Map before;

    public SnapshotLayoutListener(int token, SnapshotAnimator animator, View root, List views, Map before) {
        this.token = token;
        this.animator = animator;
        this.root = root;
        this.views = views;
        this.before = before;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        root.removeOnLayoutChangeListener(this);
        if (animator.token != token) {
            return;
        }
        for (View tile : (List<View>) views) {
            Rect from = (Rect) before.get(tile);
            Rect to = SnapshotAnimator.capture(tile);
            if (from == null || to.width() == 0 || to.height() == 0) {
                continue;
            }
            tile.setPivotX(0.0F);
            tile.setPivotY(0.0F);
            tile.setTranslationX(from.left - to.left);
            tile.setTranslationY(from.top - to.top);
            tile.setScaleX(from.width() / (float) to.width());
            tile.setScaleY(from.height() / (float) to.height());
            tile.animate().translationX(0.0F).translationY(0.0F).scaleX(1.0F).scaleY(1.0F).setDuration(250L)
                    .setInterpolator(Interpolation.decelerate).start();
        }
    }
}
