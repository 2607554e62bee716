/*
 * Margin layout parameters that carry one extra ViewAnchor field; each constructor only delegates
 * to the matching MarginLayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Public and mutable; no constructor sets it, so it starts null.
     */
    public ViewAnchor anchor;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
