package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SearchActivity;

/**
 * Re-runs a screen's layout step when the view it is added to lays out again. By kind: 0 the movie
 * screen's cast row clip (target the RecyclerView; update() runs it at once), 5 the search grid's
 * column count (SearchActivity), 7 a series cast row's ClipBoundsTask. Kind 8, the volume popup's
 * position, made only by the left-out VolumeOverlayController, stands in LayoutChangeDispatcherRoles.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public LayoutChangeDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs the cast row's clip step (kind 0), as on a layout change. */
    public final void update() {
        new ClipBoundsTask((RecyclerView) this.target, (byte) 0).invoke();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                update();
                break;
            case 5:
                // The grid gets the list's inner width; updateGridColumns ignores an unchanged count.
                ((SearchActivity) this.target).updateGridColumns(right - left - view.getPaddingLeft() - view.getPaddingRight());
                break;
            case 7:
                ((ClipBoundsTask) this.target).invoke();
                break;
            default:
                break;
        }
    }
}
