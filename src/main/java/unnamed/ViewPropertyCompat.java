/*
 * Static front for view property operations that picks its implementation once, at class load:
 * ViewTransitionImpl on API 29 and above, ViewTransitionImplBase below. setBounds and setLayerType
 * forward to that choice, and the class also defines the translationAlpha property, tagged 10.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyCompat {

    public static ViewTransitionImplBase IMPL;

    public static final TaggedProperty TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewTransitionImpl();
        } else {
            IMPL = new ViewTransitionImplBase();
        }
        TRANSLATION_ALPHA = new TaggedProperty(Float.class, "translationAlpha", (byte) 10);
        new TaggedProperty(Rect.class, "clipBounds", (byte) 11);
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        IMPL.setBounds(view, left, top, right, bottom);
    }

    public static void setLayerType(View view, int layerType) {
        IMPL.setLayerType(view, layerType);
    }
}
