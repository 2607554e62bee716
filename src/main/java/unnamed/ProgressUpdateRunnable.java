/*
 * Sizes a programme's progress bar when posted: run reads the holder's bar and its parent, then
 * sets the bar's layout width in pixels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Fills the current programme's progress bar: its width becomes the given share (0..1) of its
// parent's width.
public final class ProgressUpdateRunnable implements Runnable {
    public final ProgramViewHolder holder;
    public final float progress;
    public final byte kind;

    public ProgressUpdateRunnable(ProgramViewHolder holder, float progress, byte kind) {
        this.holder = holder;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View bar = this.holder.progressView;
        View parent = (View) bar.getParent();
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        // A bar with no parent yet, or without layout params, is left unchanged.
        if (parent == null || lp == null) {
            return;
        }
        // A 400 px parent with progress 0.25 gives 100; a parent not yet laid out has width 0, so
        // the bar gets 0.
        lp.width = Math.round(parent.getWidth() * this.progress);
        bar.setLayoutParams(lp);
    }
}
