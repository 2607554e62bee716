/*
 * A RatingBar that, once normal measuring is done, widens itself to fit one copy of the helper's
 * bitmap per star and keeps the measured height. The constructor checks the AppCompat theme and
 * sets up the helper from the XML attributes before any measuring can happen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import app.fenvarex.player.R;

public final class BitmapRatingBar extends RatingBar {
    public final KeyedCache helper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.helper = new KeyedCache(this, (byte) 1);
        this.helper.init(attributeSet, R.attr.ratingBarStyle);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.bitmap;
        if (bitmap != null) {
            // For example, a 24-pixel-wide bitmap and five stars ask for 120 pixels, which
            // resolveSizeAndState then fits to the parent's width spec.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
