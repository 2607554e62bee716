package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import app.fenvarex.player.ui.sports.components.categorybar.SportsCategoryBar;

/**
 * Window focus listeners of the sports home, picked by kind.
 * 0 (flag, scroll view): the sports home's section anchoring (DpadUtils.anchorFocusedSection at
 *   30%): the first focus is left alone (the flag records it); later, when focus lands inside the
 *   scroll view, the scroll view's section holding it is scrolled to 30% of the viewport height.
 * 1 (category bar, its list): focus landing in the category list runs the bar's
 *   category-focused callback, when one is set.
 */
public final class CategoryFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final Object owner;
    public final View view;
    public final byte kind;

    public CategoryFocusListener(Object owner, View view, byte kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus == null) {
            return;
        }
        if (kind != 0) {
            PlayerDataSource listener = ((SportsCategoryBar) owner).categoryFocusListener;
            if (listener != null && isInside(newFocus, view)) {
                listener.invoke();
            }
            return;
        }
        BooleanFlag handledInitialFocus = (BooleanFlag) owner;
        if (!handledInitialFocus.enabled) {
            handledInitialFocus.enabled = true;
            return;
        }
        ScrollView scrollView = (ScrollView) view;
        View child = scrollView.getChildAt(0);
        if (!isInside(newFocus, scrollView) || !(child instanceof ViewGroup)) {
            return;
        }
        // Climb to the direct child of the content container that holds the focused view.
        View section = newFocus;
        while (section != null && section.getParent() != child) {
            ViewParent parent = section.getParent();
            section = parent instanceof View ? (View) parent : null;
        }
        if (section == null) {
            return;
        }
        int anchorY = (int) (scrollView.getHeight() * 0.30f);
        int targetY = Math.max(section.getTop() - anchorY, 0);
        if (targetY != scrollView.getScrollY()) {
            scrollView.smoothScrollTo(0, targetY);
        }
    }

    private static boolean isInside(View focus, View container) {
        for (View v = focus; v != null; ) {
            if (v == container) {
                return true;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return false;
    }
}
