package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The Glide listener of a UFC event card's image (UfcEventViewHolder.loadImage): once the image is loaded and set,
 * the card's fit matrix is applied to it. The card names it ImageLoadListener, which is
 * the cast screen's callback class.
 */
public final class FitImageLoadListener implements RequestListener<Drawable> {
    public final ImageView view;
    public final UfcEventViewHolder holder;
    public final boolean alignRight;
    public final boolean mirror;

    public FitImageLoadListener(ImageView view, UfcEventViewHolder holder, boolean alignRight, boolean mirror) {
        this.view = view;
        this.holder = holder;
        this.alignRight = alignRight;
        this.mirror = mirror;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        // Glide sets the drawable after this returns, so the matrix is applied on the next frame.
        this.view.post(new FitMatrixRunnable(this.holder, this.view, this.alignRight, this.mirror, (byte) 0));
        return false;
    }
}
