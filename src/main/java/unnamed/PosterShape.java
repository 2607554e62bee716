/*
 * Two fixed artwork layouts, each pairing an aspect ratio (width over height) with an ImageView
 * scale type and a matching width/height pair: 220/330 is 2/3 and 320/180 is 16/9.
 */
package unnamed;

import android.widget.ImageView;

public enum PosterShape {
    POSTER(2f / 3f, ImageView.ScaleType.CENTER_CROP, (short) 220, (short) 330),
    LANDSCAPE_LOGO(16f / 9f, ImageView.ScaleType.FIT_CENTER, (short) 320, (short) 180);

    public final float aspectRatio;

    public final ImageView.ScaleType scaleType;

    public final short width;

    public final short height;

    PosterShape(float aspectRatio, ImageView.ScaleType scaleType, short width, short height) {
        this.aspectRatio = aspectRatio;
        this.scaleType = scaleType;
        this.width = width;
        this.height = height;
    }
}
