package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;

/**
 * One-shot layout listener of the multiview tile grid, removed on its first call. Kind 0 (on the
 * tile row) runs the entry animation once the root height is known: each visible tile drops in
 * from one root height above, fading in, 150 ms after the one before. Kind 1 (on the layout menu)
 * takes the measured menu height for the touch-mode padding.
 */
public final class GridLayoutListener implements View.OnLayoutChangeListener {
    public final MultiviewTileController grid;
    public final byte kind;

    public GridLayoutListener(MultiviewTileController grid, byte kind) {
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (kind == 1) {
            grid.menuHeight = view.getHeight();
            grid.updatePadding();
            return;
        }
        int height = grid.binding.root.getHeight();
        int order = 0;
        for (View tileView : (ArrayList<View>) grid.tileContainers) {
            if (tileView.getVisibility() != View.VISIBLE) {
                continue;
            }
            tileView.setTranslationY(-(float) height);
            tileView.setAlpha(0.0F);
            tileView.animate().translationY(0.0F).alpha(1.0F).setDuration(400L).setStartDelay(order * 150L)
                    .setInterpolator(new OvershootInterpolator(1.2F)).start();
            order++;
        }
    }
}
