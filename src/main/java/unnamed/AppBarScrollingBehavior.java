/*
 * Measures and lays out a scrolling child that sits below an app bar header inside a
 * CoordinatorLayout. onMeasureChild gives the child the available height plus the header's total
 * scroll range. It then either takes off the header's measured height or, for the SearchBar
 * behavior, moves the child up by that height through translation. layoutChild places the child
 * under the header's bottom edge using margins, insets and gravity, then lifts it by
 * getOverlapOffset and records the distance in childOffset. The two Rect fields are scratch space
 * reused on every layout pass instead of allocating.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

public abstract class AppBarScrollingBehavior extends ViewOffsetBehavior {
  /**
   * Filled on each layoutChild call with the space the child may occupy below the header.
   */
  public final Rect childBounds = new Rect();
  /**
   * Receives the Gravity.apply result; its top, less the overlap, becomes the child's top.
   */
  public final Rect resolvedBounds = new Rect();
  /**
   * Upper bound in pixels for getOverlapOffset's result; while it is 0 no overlap is applied at
   * all.
   */
  public int scrollRange;
  /**
   * Distance from the header's bottom to the child's resolved top, taken before the overlap is
   * subtracted; it is 0 whenever there is no header.
   */
  public int childOffset = 0;

  public AppBarScrollingBehavior() {}

  /**
   * The int argument is not read; the superclass always receives 0.
   */
  public AppBarScrollingBehavior(int i) {
    super(0);
  }

  /**
   * Only MATCH_PARENT and WRAP_CONTENT heights get custom measuring. Fixed heights, or finding no
   * header, return false so the parent measures the child itself.
   */
  @Override
  public final boolean onMeasureChild(
      CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
      int parentHeightMeasureSpec) {
    int childLpHeight = child.getLayoutParams().height;
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
      // Measure against the app bar found among the child's dependencies
      List<View> dependencies = parent.j(child);
      AppBarLayout header = AppBarLayout.ScrollingViewBehavior.v(dependencies);
      if (header != null) {
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A non-positive spec size gives no usable bound, so the parent's current height is used
        // instead.
        if (availableHeight <= 0) {
          availableHeight = parent.getHeight();
        } else if (header.getFitsSystemWindows()) {
          // A header that fits system windows also gets the top and bottom insets
          WindowInsetsCompat insets = parent.getLastWindowInsets();
          if (insets != null) {
            availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
          }
        }
        // Adding the scroll range lets the child fill the space once the header has fully scrolled
        // away. For example, 1000 available plus 200 range minus a 300 px header gives 900.
        int collapsedHeight = header.getTotalScrollRange();
        int measureSpecHeightSize = availableHeight + collapsedHeight;
        int measureSpecHeightMode;
        // MATCH_PARENT measures to exactly that height; WRAP_CONTENT may use at most that height.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
          measureSpecHeightMode = View.MeasureSpec.EXACTLY;
        } else {
          measureSpecHeightMode = View.MeasureSpec.AT_MOST;
        }

        int pxOfPreviousHeader = header.getMeasuredHeight();
        // The SearchBar behavior keeps the full height and is shifted up behind the header by
        // translation. Every other behavior clears any translation and shrinks the height by the
        // header's measured height instead.
        if (this instanceof SearchBar.ScrollingViewBehavior) {
          child.setTranslationY(-pxOfPreviousHeader);
        } else {
          child.setTranslationY(0);
          measureSpecHeightSize -= pxOfPreviousHeader;
        }

        // The rebuilt height spec replaces the parent's; the width spec and widthUsed are passed
        // on unchanged.
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(measureSpecHeightSize, measureSpecHeightMode);
        parent.q(
            parentWidthMeasureSpec, widthUsed, measureSpecHeight, child);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    List<View> dependencies = parent.j(child);
    View header = AppBarLayout.ScrollingViewBehavior.v(dependencies);
    if (header != null) {
      CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
      // Left and right respect padding and margins and the top starts at the header's bottom. The
      // bottom extends past the parent by the header's bottom: with parent height 1000 and header
      // bottom 200 the rectangle runs from 200 to 1200, keeping a full parent height.
      final Rect available = childBounds;
      available.set(
          parent.getPaddingLeft() + lp.leftMargin,
          header.getBottom() + lp.topMargin,
          parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
          parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

      WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
      // Horizontal insets are added only when the parent consumes insets and the child does not
      // handle them itself.
      if (parentInsets != null
          && parent.getFitsSystemWindows()
          && !child.getFitsSystemWindows()) {
        // The parent handles insets but this child doesn't, so apply the horizontal insets here.
        available.left += parentInsets.getSystemWindowInsetLeft();
        available.right -= parentInsets.getSystemWindowInsetRight();
      }

      final Rect out = resolvedBounds;
      // A gravity of 0 means none was set, so the child is anchored at top-start.
      int boundedGravity = lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity;
      Gravity.apply(
          boundedGravity,
          child.getMeasuredWidth(),
          child.getMeasuredHeight(),
          available,
          out,
          layoutDirection);

      // The overlap moves both edges up, so the child slides under the header without changing its
      // height.
      int overlap = getOverlapOffset(header);

      child.layout(
          out.left,
          out.top - overlap,
          out.right,
          out.bottom - overlap);
      // Uses the resolved top rather than the laid-out top; a top margin of 8 with top gravity
      // gives 8 here, whatever the overlap.
      childOffset = out.top - header.getBottom();
    } else {
      // Without a header, hand the layout back to the parent.
      parent.p(child, layoutDirection);
      // Reset so stale offsets from an earlier header layout are not kept.
      childOffset = 0;
    }
  }

  /**
   * Get the distance in pixels that views should be overlapped by this layout.
   *
   * @param header The {@link View} the scrolling view is dependent on (the header).
   * @return the distance in pixels that views should be overlapped, between 0 and {@code scrollRange}.
   */
  public final int getOverlapOffset(View header) {
    if (scrollRange == 0) return 0;
    float overlapRatioForOffset = 0;
    
    if (header instanceof AppBarLayout) {
      AppBarLayout appBar = (AppBarLayout) header;
      
      
      int totalScrollRange = appBar.getTotalScrollRange();
      int preScrollDown = appBar.getDownNestedPreScrollRange();
      // offset stays 0 unless the app bar's behavior is a BaseBehavior, in which case it takes
      // that behavior's value.
      int offset = ((CoordinatorLayoutParams) appBar.getLayoutParams()).behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior<?>) ((CoordinatorLayoutParams) appBar.getLayoutParams()).behavior).u() : 0;
      
      // When a non-zero pre-scroll range already covers the whole scroll range plus offset, the
      // ratio stays 0.
      if ((preScrollDown != 0 && totalScrollRange + offset <= preScrollDown)) {
        // Pinned before the scroll range is reached: no overlap
      } else {
        // Ratio of the app bar that has scrolled away
        int scrollRange = totalScrollRange - preScrollDown;
        if (scrollRange != 0) {
          // For example, offset -50 over a local range of 200 gives 0.75, and with the field at 40
          // the result is 30. Offset 0 gives the full field value, and offset -200 gives 0.
          overlapRatioForOffset = 1f + ((float) offset / (float) scrollRange);
        }
      }
    }

    // The product is truncated toward zero before being bounded to 0..scrollRange; a header that
    // is not an AppBarLayout always yields 0.
    return AppPreferences.clamp((int) (overlapRatioForOffset * scrollRange), 0, scrollRange);
  }
}
