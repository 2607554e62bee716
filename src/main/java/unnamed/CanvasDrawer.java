package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Paints into a canvas using the given paint and rectangle.
 */
public interface CanvasDrawer {
    void draw(Canvas canvas, Paint paint, RectF rectF);
}
