/*
 * A LinearLayoutManager shared by two owners, chosen by which constructor runs: a horizontal list
 * owned by an EpisodesRowController (mode 0), or a vertical list owned by a ViewPager2 (mode 1).
 * Each override switches on mode and casts target to the owner that mode implies, so mode and
 * target must stay paired as the constructors set them. In mode 0, child-rectangle requests scroll
 * the row so the child is centred within its scroll range. In mode 1 those requests are refused,
 * the off-screen layout space follows the pager's page limit, and each item is reported to
 * accessibility as a row or column cell.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Handles multi-mode layout calculations.
 */
public final class AdaptiveLayoutManager extends LinearLayoutManager {


    /**
     * The owner: an EpisodesRowController in mode 0, a ViewPager2 in mode 1.
     */
    public final Object target;
    /**
     * Execution mode selector.
     */
    public final byte mode;

    /**
     * Pager mode: vertical orientation (1), not reversed, using the pager's context. Mode 1 makes
     * every override take its non-zero branch.
     */
    public AdaptiveLayoutManager(ViewPager2 pager) {
        super(pager.getContext(), 1, false);
        this.mode = 1;
        this.target = pager;
    }



    /**
     * Row mode: horizontal orientation (0), not reversed. target must be the EpisodesRowController
     * whose recyclerView the centring logic measures.
     */
    public AdaptiveLayoutManager(EpisodesRowController controller, Context context) {
        super(context, 0, false);
        this.mode = 0;
        this.target = controller;
    }

    @Override
    public boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int direction, Bundle bundle) {
        // Both modes pass accessibility actions to LinearLayoutManager unchanged.
        switch (mode) {
            case 0:
                return super.performAccessibilityAction(recycler, state, direction, bundle);

            default:
                return super.performAccessibilityAction(recycler, state, direction, bundle);
        }
    }

                @Override
                public final boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    switch (mode) {
                        case 0:
                            // The getClass calls throw NullPointerException at once when child or
                            // rect is null.
                            child.getClass();
                            rect.getClass();

                            EpisodesRowController r = (EpisodesRowController) target;

                            // Scroll so the child is centred, clamped to the scrollable range
                            int childCenter = AnimUtils.computeCenterOffset(child, 2, child.getLeft());
                            RecyclerView recyclerView = r.recyclerView;
                            // scrollTarget is how far the child's centre lies from the list's
                            // centre. With a width of 1000 and a child centre at 800 it is 300, a
                            // scroll of 300 to the right.
                            int scrollTarget = childCenter - (recyclerView.getWidth() / 2);

                            int currentOffset = recyclerView.computeHorizontalScrollOffset();
                            // maxOffset is the furthest the content can scroll: a range of 2000
                            // and an extent of 1000 give 1000.
                            int maxOffset = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();

                            // The allowed dx runs from scrolling back to offset 0 up to scrolling
                            // to maxOffset. At offset 200 that is -200 to 800, so a target of 300
                            // stays 300 and a target of -500 becomes -200.
                            int minAllowed = -currentOffset;
                            int maxAllowed = maxOffset - currentOffset;

                            // When maxAllowed falls below minAllowed, minAllowed is used as the
                            // upper bound too. This keeps the range non-empty, which coerceIn
                            // requires, and pins dx to minAllowed.
                            int dx = RangesKt.coerceIn(scrollTarget, minAllowed, maxAllowed < minAllowed ? minAllowed : maxAllowed);

                            // A zero dx means the child is already centred or nothing can scroll,
                            // so false reports that nothing moved.
                            if (dx != 0) {
                                if (immediate) {
                                    parent.scrollBy(dx, 0);
                                } else {
                                    // Animated path: 250 ms with the controller's shared
                                    // decelerating interpolator. Immediate requests jump at once
                                    // instead.
                                    parent.smoothScrollBy(dx, 0, EpisodesRowController.DECELERATE_INTERPOLATOR, 250);
                                }
                                return true;
                            }
                            return false;

                        default:
                            // Pager mode declines every child-rectangle request, so this path
                            // never scrolls the pager.
                            return false;
                    }
                }

    @Override
                public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
                    switch (mode) {
                        case 0:
                            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                            break;

                        default:
                            ViewPager2 owner = (ViewPager2) target;
                            int limit = owner.getOffscreenPageLimit();
                            // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which keeps
                            // LinearLayoutManager's default extra space.
                            if (limit == -1) {
                                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                            } else {
                                // The page size (ViewPager2's own getter is package-private) is this
                                // layout's size less its padding along the pager's orientation.
                                int pageSize = owner.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                                        ? getWidth() - getPaddingLeft() - getPaddingRight()
                                        : getHeight() - getPaddingTop() - getPaddingBottom();
                                // The same space goes before and after the visible page. A
                                // 1080-pixel page with limit 2 lays out 2160 extra pixels on each
                                // side.
                                int extraSpace = (pageSize * limit);
                                extraLayoutSpace[0] = extraSpace;
                                extraLayoutSpace[1] = extraSpace;
                            }
                    }
                }

    
                @Override
                public void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat event) {
                    switch (mode) {
                        case 0:
                            super.onInitializeAccessibilityNodeInfo(recycler, state, event);
                            break;

                        default:
                            super.onInitializeAccessibilityNodeInfo(recycler, state, event);
                            break;
                    }
                }

    @Override
                public void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler, RecyclerView.State state, View host, AccessibilityNodeInfoCompat info) {
                    switch (mode) {
                        case 0:
                            super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info);
                            break;

                        default:

                            ViewPager2 owner = (ViewPager2) target;
                            int rowIndex;
                            // Only the axis the pager scrolls on carries the adapter position.
                            // Page 3 of a horizontal pager is reported as row 0, column 3,
                            // spanning one cell each way and not marked as a heading.
                            if (owner.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                                rowIndex = getPosition(host);
                            } else {
                                rowIndex = 0;
                            }
                            int colIndex;
                            if (owner.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                                colIndex = getPosition(host);
                            } else {
                                colIndex = 0;
                            }
                            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, colIndex, 1, false));
                    }
                }
}
