/*
 * LinearLayout.LayoutParams subclass that adds nothing; each constructor forwards its arguments to
 * the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class TabLayoutParams extends LinearLayout.LayoutParams {

    /**
     * The two ints go to super(width, height), so left is the width and top is the height.
     */
    public TabLayoutParams(int left, int top) {
        super(left, top);
    }

    public TabLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public TabLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public TabLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
