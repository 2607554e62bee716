/*
 * ScrollView subclasses: SafeScrollView catches IllegalArgumentException from two ScrollView
 * callbacks, and TvScrollView goes further and never scrolls on child rectangle requests.
 */
package app.fenvarex.player.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that swallows IllegalArgumentException thrown during size changes
 * and child rectangle requests.
 */
public class SafeScrollView extends ScrollView {
    /**
     * Uses the platform scrollViewStyle as the default style attribute.
     */
    public SafeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.scrollViewStyle);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // If the superclass throws, the size-change adjustment is skipped without notice.
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public boolean requestChildRectangleOnScreen(
            View child, Rect rectangle, boolean immediate) {
        try {
            return super.requestChildRectangleOnScreen(child, rectangle, immediate);
        } catch (IllegalArgumentException e) {
            // false reports that no scroll took place.
            return false;
        }
    }

    public SafeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
