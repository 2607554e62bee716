/*
 * Serves two modes chosen by constructor. With PathData, target is an android Path and the
 * replayed commands (move, line, quad, cubic, arc, close) are appended to it while currentX and
 * currentY track the pen position that arcTo needs as its start point. With start, end and color,
 * target is a Paint and currentX and currentY are reused as the alpha at fraction 1 and fraction
 * 0.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathBuilder implements PathSink {

    public final Object target;
    public float currentX;
    public float currentY;

    public PathBuilder(PathData pathData) {
        this.target = new Path();
        if (pathData == null) {
            return;
        }
        // Replay happens after target is created, because every callback writes into it; a null
        // PathData leaves an empty Path.
        pathData.replay(this);
    }

    /**
     * Both bounds are clamped to the range 0 to 1 and the color's own alpha is dropped, so opacity
     * comes only from updateAlpha.
     */
    public PathBuilder(float start, float end, int color) {
        if (start > 1.0f) {
            start = 1.0f;
        }
        if (start < 0.0f) {
            start = 0.0f;
        }
        if (end > 1.0f) {
            end = 1.0f;
        }
        if (end < 0.0f) {
            end = 0.0f;
        }
        Paint paint = new Paint();
        this.target = paint;
        paint.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
        this.currentX = start;
        this.currentY = end;
        updateAlpha(1.0f);
    }

    /**
     * Linear blend from currentY at fraction 0 to currentX at fraction 1, scaled to 0..255 and
     * truncated. Example: start 0.8, end 0.2, fraction 0.5 gives 0.5 and alpha 127.
     */
    public void updateAlpha(float fraction) {
        float low = this.currentY;
        float value = low + ((this.currentX - low) * fraction);
        ((Paint) this.target).setAlpha((int) (value * 255.0f));
    }

    /**
     * Only valid on a builder made from PathData; on the Paint mode the cast throws
     * ClassCastException.
     */
    @Override
    public void moveTo2(float x, float y) {
        Object obj = this.target;
        ((Path) obj).moveTo(x, y);
        this.currentX = x;
        this.currentY = y;
    }

    @Override
    public void lineTo2(float x, float y) {
        ((Path) this.target).lineTo(x, y);
        this.currentX = x;
        this.currentY = y;
    }

    @Override
    public void close() {
        ((Path) this.target).close();
    }

    @Override
    public void quadTo2(float x1, float y1, float x2, float y2) {
        ((Path) this.target).quadTo(x1, y1, x2, y2);
        this.currentX = x2;
        this.currentY = y2;
    }

    @Override
    public void cubicTo2(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((Path) this.target).cubicTo(x1, y1, x2, y2, x3, y3);
        this.currentX = x3;
        this.currentY = y3;
    }

    @Override
    public void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        // The arc starts at the tracked pen position, and Headers2.addArc receives this builder so
        // it can emit the arc's pieces through these same callbacks.
        Headers2.addArc(this.currentX, this.currentY, rx, ry, rotation, largeArc, sweep, x, y, this);
        this.currentX = x;
        this.currentY = y;
    }
}
