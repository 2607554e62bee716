/*
 * Margin layout params that also carry an anchor id and an anchor gravity for the child.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId, anchorGravity;

    /**
     * Only this constructor sets anchorId to -1; the other three leave both anchor fields at
     * Java's default of 0.
     */
    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
        anchorId = -1;
        anchorGravity = 0;
    }

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
