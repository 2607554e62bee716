package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.HomeActivity;

/**
 * Focus listener of a home carousel page. A page whose image was deferred (on TV from the fifth item
 * on, CarouselListener leaves the placeholder and keeps the image URL in the image view's tag) loads
 * it when it first gains focus, at the card size it was built with.
 */
public final class CarouselFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;
    public final ImageView imageView;
    public final Drawable placeholder;
    public final int width;
    public final int height;
    public final ProgressBar loader;

    public CarouselFocusListener(HomeActivity activity, ImageView logoView, TextView titleView, View page, TextView descriptionView,
                                 ImageView imageView, Drawable placeholder, int width, int height, ProgressBar loader) {
        this.activity = activity;
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
        this.loader = loader;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object deferredUrl = this.imageView.getTag();
        if (hasFocus && deferredUrl instanceof String) {
            // The tag is cleared first, so the image is requested once.
            this.imageView.setTag(null);
            this.activity.loadPoster(this.imageView, (String) deferredUrl, this.width, this.height, this.placeholder, this.loader);
        }
    }
}
