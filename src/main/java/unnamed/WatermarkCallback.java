package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.collections.ArraysKt;

/**
 * The Glide target of AnalyticsClient.showWatermark: the league logo, loaded as an iconSize square, becomes the icon
 * of the watermark tiles; a failed load still draws them, text only.
 */
public final class WatermarkCallback extends CustomTarget<Drawable> {
    public final int iconSize;
    public final FrameLayout container;
    public final String text;
    public final View[] frontViews;

    public WatermarkCallback(int iconSize, FrameLayout container, String text, View[] frontViews) {
        super(iconSize, iconSize);
        this.iconSize = iconSize;
        this.container = container;
        this.text = text;
        this.frontViews = frontViews;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        resource.setBounds(0, 0, iconSize, iconSize);
        AnalyticsClient.addWatermarkTiles(container, text, resource, ArraysKt.asList(frontViews));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        AnalyticsClient.addWatermarkTiles(container, text, null, ArraysKt.asList(frontViews));
    }
}
