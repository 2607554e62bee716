/*
 * Draws the normal progress bar, then an opaque white round thumb at the current progress, centred
 * vertically; the track is not inset by the radius, so the thumb centre reaches the padding edges.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.fenvarex.player.R;

import kotlin.ranges.RangesKt;

public final class ThumbProgressBar extends ProgressBar {
    public final float thumbRadius = getResources().getDimensionPixelSize(R.dimen.playback_seek_thumb_radius);
    public final Paint thumbPaint = new Paint(1);

    public ThumbProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thumbPaint.setColor(-1);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int trackWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        // Skipped when the content width is zero or max is not positive, because either would make
        // the division meaningless.
        if (trackWidth > 0 && this.getMax() > 0) {
            float startX = (float) this.getPaddingLeft();
            // Progress is clamped to 0..max; with paddingLeft 0, width 300 and progress 25 of 100,
            // the thumb centre lands at 75.
            float progressX = startX + (float) trackWidth * RangesKt.coerceIn(this.getProgress(), 0, this.getMax()) / (float) this.getMax();
            float centerY = (float) this.getHeight() / 2.0F;
            canvas.drawCircle(progressX, centerY, this.thumbRadius, this.thumbPaint);
        }
    }
}
