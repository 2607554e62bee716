/*
 * Outline provider spanning the view's current width and height: an oval for shape 0, otherwise a
 * rectangle.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final byte shape;

    public ShapeOutlineProvider(byte b) {
        super();
        this.shape = b;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.shape) {
            case 0:
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                break;
            default:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // Only the rectangle branch sets alpha 1, a fully opaque outline.
                outline.setAlpha(1.0f);
                break;
        }

    }
}
