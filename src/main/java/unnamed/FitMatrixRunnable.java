package unnamed;

import android.widget.ImageView;

/**
 * Applies a UFC event card's fit matrix to one of its images once it can (UfcEventViewHolder posts it while the
 * view is unmeasured, FitImageLoadListener once the image is loaded). Kind 0 is the
 * only kind they create.
 */
public final class FitMatrixRunnable implements Runnable {
    public final UfcEventViewHolder holder;
    public final ImageView view;
    public final boolean alignRight;
    public final boolean mirror;
    public final byte kind;

    public FitMatrixRunnable(UfcEventViewHolder holder, ImageView view, boolean alignRight, boolean mirror, byte kind) {
        this.holder = holder;
        this.view = view;
        this.alignRight = alignRight;
        this.mirror = mirror;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.holder.applyFitMatrix(this.view, this.alignRight, this.mirror);
    }
}
