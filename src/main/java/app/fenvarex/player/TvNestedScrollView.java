/*
 * Stops focus moves inside registered nested views from scrolling this NestedScrollView, unless
 * that nested view is partly out of sight. Both overrides depend on the nestedViews set and on
 * which view holds focus. scrollTo still goes through in touch mode or when
 * allowProgrammaticScroll is true. A static lock in MediaRowAdapter blocks rectangle requests
 * entirely.
 */
package app.fenvarex.player;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashSet;

import unnamed.MediaRowAdapter;

/**
 * Scroll view that holds back focus-driven scrolling while focus sits inside one of the registered nested views.
 */
public final class TvNestedScrollView extends NestedScrollView {
    /**
     * Keeps insertion order and holds no duplicates; the first registered view that contains focus
     * is the one used.
     */
    public final LinkedHashSet<View> nestedViews = new LinkedHashSet<>();
    /**
     * Set this around code-driven scrolls that must happen while focus is in a nested view;
     * otherwise scrollTo drops them.
     */
    public boolean allowProgrammaticScroll;

    public TvNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final boolean getAllowProgrammaticScroll() {
        return this.allowProgrammaticScroll;
    }

    public final void setAllowProgrammaticScroll(boolean z) {
        this.allowProgrammaticScroll = z;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(View view, Rect rect, boolean z) {
        // The static lock refuses every rectangle request, whatever view holds focus.
        if (MediaRowAdapter.scrollLocked) {
            return false;
        }
        View view2 = null;
        if (hasFocusInNestedView()) {
            View findFocus = findFocus();
            if (findFocus != null) {
                for (View view3 : this.nestedViews) {
                    ViewParent parent = findFocus.getParent();
                    // The walk starts at the focused view's parent and stops at this view, so a
                    // registered view that is itself focused does not count as containing focus.
                    while (parent != null && parent != this) {
                        if (parent == view3) {
                            view2 = view3;
                            break;
                        }
                        parent = parent.getParent();
                    }
                    if (view2 != null) {
                        break;
                    }
                }
            }
            // If no registered view contains focus, the request is refused.
            if (view2 == null) {
                return false;
            }
            Rect rect2 = new Rect();
            view2.getGlobalVisibleRect(rect2);
            Rect rect3 = new Rect();
            getGlobalVisibleRect(rect3);
            // Refuses when the nested view is fully visible inside this view; if any part of it is
            // clipped, default scrolling brings the child rectangle into view.
            if (rect3.contains(rect2)) {
                return false;
            }
        }
        return super.requestChildRectangleOnScreen(view, rect, z);
    }

    @Override
    public final void scrollTo(int x, int y) {
        // Calls that fail all three checks are dropped, not deferred.
        if (this.allowProgrammaticScroll || isInTouchMode() || !hasFocusInNestedView()) {
            super.scrollTo(x, y);
        }
    }

    /**
     * True only when a registered view is an ancestor of the focused view, below this scroll view;
     * false when nothing has focus.
     */
    public final boolean hasFocusInNestedView() {
        View view = null;
        View findFocus = findFocus();
        if (findFocus != null) {
            for (View view2 : this.nestedViews) {
                ViewParent parent = findFocus.getParent();
                while (parent != null && parent != this) {
                    if (parent == view2) {
                        view = view2;
                        break;
                    }
                    parent = parent.getParent();
                }
                if (view != null) {
                    break;
                }
            }
        }
        return view != null;
    }
}
