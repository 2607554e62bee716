/*
 * Contract for a layer that reports its bounds into a RectF under a Matrix and draws itself onto a
 * Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasLayer extends ItemsListener {
    void applyBounds(RectF rectF, Matrix matrix, boolean z);

    void drawLayer(Canvas canvas, Matrix matrix, int i, com.airbnb.lottie.utils.DropShadow layerAlpha);
}
