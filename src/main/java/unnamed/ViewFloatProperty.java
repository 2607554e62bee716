/*
 * Reads and writes one float property of an Android View, picked by kind: 0 alpha, 1 scaleX, 2
 * scaleY, 3 rotation, 4 rotationX, and any other value rotationY. Both overrides switch on the
 * same kind, so a value read by getViewWidth can be written back to the same property by
 * setButtonCornerRadius.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends AppUtils {
    public final byte kind;

    public ViewFloatProperty(byte kind) {
        super();
        this.kind = kind;
    }

    @Override // unnamed.AppUtils
    public final void setButtonCornerRadius(Object view, float value) {
        // The target must be a View, or the cast throws a ClassCastException. A kind of 7 falls to
        // rotationY, just as 5 does.
        switch (this.kind) {
            case 0:
                ((View) view).setAlpha(value);
                return;
            case 1:
                ((View) view).setScaleX(value);
                return;
            case 2:
                ((View) view).setScaleY(value);
                return;
            case 3:
                ((View) view).setRotation(value);
                return;
            case 4:
                ((View) view).setRotationX(value);
                return;
            default:
                ((View) view).setRotationY(value);
                return;
        }
    }

    @Override // unnamed.AppUtils
    public final float getViewWidth(Object view) {
        // Uses the same kind-to-property mapping as the setter above.
        switch (this.kind) {
            case 0:
                return ((View) view).getAlpha();
            case 1:
                return ((View) view).getScaleX();
            case 2:
                return ((View) view).getScaleY();
            case 3:
                return ((View) view).getRotation();
            case 4:
                return ((View) view).getRotationX();
            default:
                return ((View) view).getRotationY();
        }
    }
}
