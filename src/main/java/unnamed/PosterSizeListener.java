/*
 * Glide request listener that sizes a poster ImageView when a load ends and then shows the wrapper
 * view in a dialog over the cast detail activity. On failure the poster gets a 3:4 box. On success
 * the drawable's aspect ratio is kept, fitting the given width and shrinking when the height would
 * exceed maxHeight. Both paths do nothing once the activity is finishing or destroyed. Both return
 * false, so Glide still delivers the result to the target.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.fenvarex.player.CastDetailActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PosterSizeListener implements RequestListener {
    public final CastDetailActivity activity;
    public final int width;
    public final int maxHeight;
    public final ImageView poster;
    public final View wrapper;

    public PosterSizeListener(CastDetailActivity castDetailActivity, int i, int i2, ImageView imageView, View view) {
        this.activity = castDetailActivity;
        this.width = i;
        this.maxHeight = i2;
        this.poster = imageView;
        this.wrapper = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object obj, Target target, boolean isFirstResource) {
        target.getClass();
        CastDetailActivity castDetailActivity = this.activity;
        if (castDetailActivity.isFinishing() || castDetailActivity.isDestroyed()) {
            return false;
        }
        int i = this.width;
        // Height is 4/3 of the width in integer math, e.g. width 300 gives 400, capped at
        // maxHeight.
        int i2 = (i * 4) / 3;
        int i3 = this.maxHeight;
        if (i2 > i3) {
            i2 = i3;
        }
        ImageView imageView = this.poster;
        imageView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
        UiHelper.showViewDialog(castDetailActivity, this.wrapper, null, 12);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource source, boolean isFirstResource) {
        int i = source.ordinal() + 1;
        Drawable drawable = (Drawable) obj;
        obj2.getClass();
        target.getClass();
        if (i == 0) {
            throw null;
        }
        CastDetailActivity castDetailActivity = this.activity;
        if (castDetailActivity.isFinishing() || castDetailActivity.isDestroyed()) {
            return false;
        }
        // Width over height ratio. E.g. a 1000x1500 drawable gives 0.667, so width 300 needs
        // height 450. With maxHeight 400, the height becomes 400 and the width (int)(400 * 0.667)
        // = 266.
        float intrinsicWidth = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        int i2 = this.width;
        int i3 = (int) (i2 / intrinsicWidth);
        int i4 = this.maxHeight;
        if (i3 > i4) {
            i2 = (int) (i4 * intrinsicWidth);
            i3 = i4;
        }
        ImageView imageView = this.poster;
        imageView.setLayoutParams(new FrameLayout.LayoutParams(i2, i3));
        // 24 dp converted to pixels, doubled for both sides and added to the dialog width; -2 is
        // WRAP_CONTENT for the height.
        int horizontalPadding = ((int) (castDetailActivity.getResources().getDisplayMetrics().density * 24.0f)) * 2;
        Dialog showViewDialog = UiHelper.showViewDialog(castDetailActivity, this.wrapper, null, 12);
        Window window = showViewDialog.getWindow();
        if (window != null) {
            window.setLayout(i2 + horizontalPadding, -2);
        }
        return false;
    }
}
