/*
 * Dispatches RecyclerView scroll callbacks by a byte kind to one of three receivers, each held as
 * an untyped target. Kinds 0 and 3 watch downward scrolls of a grid and ask the receiver's view
 * model for more data near the end. Kind 2 recomputes an overlay scrollbar's visibility, thumb
 * position and thumb size from the RecyclerView's scroll offsets and ranges, then moves the
 * scrollbar's state. Any other kind does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MultiScrollListener's kinds that nothing creates: 0 and 3, the paging scroll listeners of the
 * renamed collection screen copies (the readable ui.collections fragments page themselves), and 2, RecyclerView's
 * FastScroller listener (the left-out OverlayScrollbar); this file stays out of the build.
 */
public final class MultiScrollListenerRoles extends RecyclerView.OnScrollListener {
    /**
     * The kind picks both the branch in onScrolled and the class that target is cast to, so a
     * mismatched pair fails with ClassCastException on the first scroll.
     */
    public final byte type;
    public final Object target;

    public MultiScrollListenerRoles(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                CollectionsFragment fragment = (CollectionsFragment) this.target;
                // Only downward scrolls (dy > 0) count, and a null layout manager skips the check.
                // With 40 items the event goes out once the last visible position reaches 28, and
                // every further scroll callback in that zone sends it again.
                if (dy > 0) {
                    GridLayoutManager gridManager = fragment.gridLayoutManager;
                    if (gridManager != null) {
                        int count = gridManager.getItemCount();
                        if (gridManager.findLastVisibleItemPosition() >= count - 12) {
                            fragment.getViewModel().sendEvent(LoadMoreCollections.INSTANCE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                OverlayScrollbar scrollbar = (OverlayScrollbar) this.target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minRange = scrollbar.minimumRange;
                int verticalRange = scrollbar.recyclerView.computeVerticalScrollRange();
                int height = scrollbar.recyclerViewHeight;
                // A bar shows only when the content exceeds the view and the view is at least
                // minimumRange. Because range minus size must then be positive, the range is above
                // zero and the divisions below cannot divide by zero.
                scrollbar.verticalVisible = verticalRange - height > 0 && height >= minRange;
                int horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange();
                int width = scrollbar.recyclerViewWidth;
                scrollbar.horizontalVisible = horizontalRange - width > 0 && width >= minRange;
                if (scrollbar.verticalVisible || scrollbar.horizontalVisible) {
                    if (scrollbar.verticalVisible) {
                        // Example: height 1000, range 4000 and offset 1000 give a center of
                        // 1000*(1000+500)/4000 = 375 and a thumb height of min(1000, 1000000/4000)
                        // = 250.
                        scrollbar.verticalThumbCenterY = (int) ((height * (computeVerticalScrollOffset + (height / 2.0f))) / verticalRange);
                        scrollbar.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scrollbar.horizontalVisible) {
                        scrollbar.horizontalThumbCenterX = (int) ((width * (computeHorizontalScrollOffset + (width / 2.0f))) / horizontalRange);
                        scrollbar.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
                    }
                    byte state = scrollbar.state;
                    // Only states 0 and 1 are moved to 1, and any other state is left as it is.
                    if (state == 0 || state == 1) {
                        scrollbar.setState(1);
                        return;
                    }
                    return;
                }
                // When neither bar is needed, the scrollbar drops back to state 0 unless it is
                // already there.
                if (scrollbar.state != 0) {
                    scrollbar.setState(0);
                    return;
                }
                return;
            case 3:
                ReadyStateOwner owner = (ReadyStateOwner) this.target;
                // Uses the same near-end rule as kind 0 (within 12 positions of the item count),
                // but sends a submit intent through sendIntent.
                if (dy > 0) {
                    GridLayoutManager gridManager2 = owner.gridManager;
                    if (gridManager2 != null) {
                        int count2 = gridManager2.getItemCount();
                        if (gridManager2.findLastVisibleItemPosition() >= count2 - 12) {
                            owner.getViewModel().sendIntent(SubmitIntent.INSTANCE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
