/*
 * Keeps the focused view in a comfortable place inside a ScrollView on each global focus change.
 * Focus that lands outside the scroll view, or null focus, is ignored. For focus inside the scroll
 * view but outside both the banner and the header layouts, the view smooth-scrolls so the focused
 * view's top sits 30% of the viewport height below its top edge. Focus inside the banner or the
 * header stops any running fling and jumps straight to the top.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;

import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.lang.reflect.Field;

public final class ScrollFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ScrollView sectionsLabel;
    public final LinearLayout bannerImage;
    public final FrameLayout sectionHeaderLayout;

    public ScrollFocusListener(ScrollView scrollView, LinearLayout linearLayout, FrameLayout frameLayout, TeamActivityPage teamActivityPage) {
        this.sectionsLabel = scrollView;
        this.bannerImage = linearLayout;
        this.sectionHeaderLayout = frameLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        if (view2 != null) {
            // Only react when the newly focused view lies inside the scroll view
            View ancestor = view2;
            ScrollView scrollView;
            OverScroller scroller;
            // Walks up the parents from the newly focused view; it stops at the scroll view, or at
            // null once a parent is not a View.
            while (true) {
                scrollView = this.sectionsLabel;
                scroller = null;
                if (ancestor == null || ancestor == scrollView) {
                    break;
                }
                ViewParent parent = ancestor.getParent();
                if (parent instanceof View) {
                    ancestor = (View) parent;
                    continue;
                }
                ancestor = null;
            }
            // Reaching the root without meeting the scroll view means the focus is outside it.
            if (ancestor != scrollView) {
                return;
            }
            View headerAncestor = view2;
            LinearLayout bannerImage;
            FrameLayout sectionHeaderLayout;
            // A second walk stops at whichever of the banner or the header layout comes first.
            while (true) {
                bannerImage = this.bannerImage;
                sectionHeaderLayout = this.sectionHeaderLayout;
                if (headerAncestor == null || headerAncestor == bannerImage || headerAncestor == sectionHeaderLayout) {
                    break;
                }
                ViewParent parent = headerAncestor.getParent();
                if (parent instanceof View) {
                    headerAncestor = (View) parent;
                    continue;
                }
                headerAncestor = null;
            }
            // Neither layout was found above the focused view, so it lies in the scrolling body.
            if (headerAncestor != bannerImage && headerAncestor != sectionHeaderLayout) {
                // Keep the focused view about 30% below the top, clamped to the scroll range
                Rect rect = new Rect(0, 0, view2.getWidth(), view2.getHeight());
                // Converts the focused view's bounds into the scroll view's coordinates, so
                // rect.top is measured from the top of the scrolled content.
                scrollView.offsetDescendantRectToMyCoords(view2, rect);
                View childAt = scrollView.getChildAt(0);
                // Maximum scroll is the content height minus the viewport height. Example: content
                // 2000 and viewport 800 give 1200; shorter content gives a negative value that is
                // clamped to 0.
                int maxScroll = (childAt != null ? childAt.getHeight() : scrollView.getHeight()) - scrollView.getHeight();
                if (maxScroll < 0) {
                    maxScroll = 0;
                }
                // Example with an 800 viewport: rect.top 1000 gives 1000 - 240 = 760, and
                // scrolling goes to 760. rect.top 100 gives -140, which is clamped to 0. rect.top
                // 1900 gives 1660, which is capped at 1200.
                int targetScroll = rect.top - (int) (scrollView.getHeight() * 0.3F);
                if (targetScroll < 0) {
                    targetScroll = 0;
                }
                if (targetScroll <= maxScroll) {
                    maxScroll = targetScroll;
                }
                // Skips the scroll when the view is already at the target position.
                if (maxScroll != scrollView.getScrollY()) {
                    scrollView.smoothScrollTo(0, maxScroll);
                    return;
                }
                return;
            }
            // Focus moved into the header: stop any running fling and jump to the top
            if (scrollView.getScrollY() != 0) {
                try {
                    // Reads ScrollView's private mScroller field by reflection to abort a running
                    // fling. Any failure is swallowed, and the jump to the top still happens.
                    Field declaredField = ScrollView.class.getDeclaredField("mScroller");
                    declaredField.setAccessible(true);
                    Object scrollerField = declaredField.get(scrollView);
                    if (scrollerField instanceof OverScroller) {
                        scroller = (OverScroller) scrollerField;
                    }
                    if (scroller != null) {
                        scroller.abortAnimation();
                    }
                } catch (Throwable e) {}
                // scrollTo moves at once with no animation, unlike the smoothScrollTo used for the
                // body.
                scrollView.scrollTo(0, 0);
            }
            return;
        }
    }
}
