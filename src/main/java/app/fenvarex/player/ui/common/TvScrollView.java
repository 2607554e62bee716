package app.fenvarex.player.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * ScrollView that ignores child rectangle requests, so focus changes do not scroll it.
 */
public final class TvScrollView extends SafeScrollView {
    /**
     * When bit 2 of style is set, the XML attributes are dropped; style is never passed on, and
     * the default style attribute is always scrollViewStyle.
     */
    public TvScrollView(
            Context context,
            AttributeSet attrs,
            int style) {
        super(
                context,
                (style & 2) != 0 ? null : attrs,
                android.R.attr.scrollViewStyle);
    }

    public TvScrollView(Context context, AttributeSet attrs) {
        // Passes 4, which leaves bit 2 clear, so the XML attributes are kept.
        this(context, attrs, 4);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(
            View child, Rect rectangle, boolean immediate) {
        // Always false with no scroll, which also bypasses SafeScrollView's handling.
        return false;
    }
}
