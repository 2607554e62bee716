/*
 * Holds animated drawing values taken from a PagingIndicator: start and target positions, a target
 * width, alpha, scale and a direction sign, plus a color built from alpha. reset reloads the
 * targets from the indicator, zeroes alpha and recomputes the color. Any later change to alpha
 * needs another updateColor call before color reflects it.
 */
package unnamed;

import android.graphics.Color;

import androidx.leanback.widget.PagingIndicator;

public final class PagingIndicatorAnimator {
    public final PagingIndicator indicator;
    public float startX;
    public float startY;
    public float targetX;
    public float targetY;
    public float targetWidth;
    public float alpha;
    public int color;
    public float scale;
    public float direction;

    public PagingIndicatorAnimator(PagingIndicator pagingIndicator) {
        this.indicator = pagingIndicator;
        this.scale = 1.0f;
        this.direction = !pagingIndicator.k ? -1.0f : 1.0f;
    }

    public final void updateColor() {
        // Alpha in 0..1 maps to 0..255, for example 0.5 gives round(127.5) = 128; red, green and
        // blue are copied from the indicator's z color, so only transparency varies.
        int round = Math.round(this.alpha * 255.0f);
        PagingIndicator pagingIndicator = this.indicator;
        this.color = Color.argb(round, Color.red(pagingIndicator.z), Color.green(pagingIndicator.z), Color.blue(pagingIndicator.z));
    }

    public final void reset() {
        this.startX = 0.0f;
        this.startY = 0.0f;
        PagingIndicator pagingIndicator = this.indicator;
        this.targetX = pagingIndicator.l;
        float f = pagingIndicator.m;
        this.targetY = f;
        // The width scales the target Y by F, for example m = 10 and F = 2 give 20.
        this.targetWidth = f * pagingIndicator.F;
        this.alpha = 0.0f;
        updateColor();
    }
}
