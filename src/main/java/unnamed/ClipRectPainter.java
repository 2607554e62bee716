/*
 * Paints the base shape everywhere except inside state.bounds, and paints it unclipped when bounds
 * are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipRectPainter extends BasePainter {
    @Override // unnamed.BasePainter
    public final void paint(Canvas canvas) {
        if (state.bounds.isEmpty()) {
            super.paint(canvas);
            return;
        }
        // The save and restore pair keeps the cut-out clip from leaking into later drawing on the
        // same canvas.
        canvas.save();
        // API 26 and up use clipOutRect, and older versions use the DIFFERENCE region op.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(state.bounds);
        } else {
            canvas.clipRect(state.bounds, Region.Op.DIFFERENCE);
        }
        super.paint(canvas);
        canvas.restore();
    }

    public ClipRectPainter(ShapeAppearance shapeAppearance) {
        super(shapeAppearance);
    }
}
