/*
 * Deferred focus work for a SeriesItemActivity's list. Mode 0 lets the list's children take focus
 * again and clears the activity's contentLoading flag. Any other mode focuses the item at adapter
 * position 0, scrolls the list horizontally to centre it, then scrolls the page down to the bottom
 * of the series image.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;

public final class SeriesItemFocusTask implements Runnable {
    public final RecyclerView list;

    public final SeriesItemActivity activity;

    public final byte mode;

    public SeriesItemFocusTask(RecyclerView recyclerView, SeriesItemActivity seriesItemActivity, byte b) {
        mode = b;
        list = recyclerView;
        activity = seriesItemActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int flags = SeriesItemActivity.NONE;
                // FOCUS_AFTER_DESCENDANTS lets children take focus again; the loading flag is
                // cleared in the same step.
                list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                activity.contentLoading = false;
                return;
            default:
                flags = SeriesItemActivity.NONE;
                RecyclerView.ViewHolder viewHolder = list.findViewHolderForAdapterPosition(0);
                // Position 0 may not be laid out yet; in that case the task does nothing, not even
                // the page scroll.
                if (viewHolder == null) {
                    return;
                }
                View itemView = viewHolder.itemView;
                View castImage = itemView.findViewById(R.id.cast_image);
                // Prefer the cast image as focus target; centering still uses the whole item.
                (castImage == null ? itemView : castImage).requestFocus();
                int listWidth = list.getWidth();
                int firstItemLeft = itemView.getLeft();
                int itemWidth = itemView.getWidth();
                // Centres the item. For a 1000px list and a 200px item at left 50, it scrolls by
                // 50 - 400 = -350, which moves the item's left edge to 400.
                list.smoothScrollBy(firstItemLeft - (listWidth - itemWidth) / 2, 0);
                NestedScrollView nestedScrollView = activity.scrollView;
                if (nestedScrollView != null) {
                    View imageBottom = activity.seriesImage;
                    if (imageBottom != null) {
                        // smoothScrollTo puts the image's bottom edge at the top of the scroll
                        // view.
                        nestedScrollView.smoothScrollTo(0, imageBottom.getBottom());
                        return;
                    }
                    // A missing scrollView or seriesImage throws the uninitialized-property error
                    // after the list focus and scroll have already been applied.
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
        }
    }
}
