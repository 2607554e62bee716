/*
 * Runnable that resizes a series screen's scroll view and list after layout. When collapsed, it
 * hands off to SeriesItemActivity.keepFocusVisible. When expanded, it sizes the list to four rows
 * measured from its first child; before any child exists, it fills the screen below the tab header
 * instead. Sizes given in dp are converted to pixels with the supplied density.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SeriesItemActivity;

public final class SeriesLayoutUpdater implements Runnable {

    public final boolean expanded;
    public final Ref.ObjectRef bottomPanel;
    public final SeriesItemActivity activity;
    public final View firstView;
    public final TextView titleView;
    public final ScrollView scrollView;
    public final RecyclerView recycler;
    public final float density;
    public final View secondView;

    public SeriesLayoutUpdater(
            boolean expanded,
            RecyclerView recycler,
            TextView titleView,
            float density,
            ScrollView scrollView,
            SeriesItemActivity activity,
            Ref.ObjectRef bottomPanel,
            View firstView,
            View secondView) {

        this.expanded = expanded;
        this.recycler = recycler;
        this.titleView = titleView;
        this.density = density;
        this.scrollView = scrollView;
        this.activity = activity;
        this.bottomPanel = bottomPanel;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        if (!expanded) {
            // Collapsed: focus handling is delegated entirely and no sizes are changed here.
            SeriesItemActivity.keepFocusVisible(false, bottomPanel, activity, firstView, secondView, recycler, density);
            return;
        }

        int sentinel = SeriesItemActivity.NONE;
        if (!expanded) {
            return;
        }

        View firstChild = recycler.getChildAt(0);
        ScrollView scroll = scrollView;

        // With no children, no row height is known, so both views get the display height minus the
        // header and a 32 dp margin. For a 1920 px display at density 2 with a zero header height,
        // the 48 dp fallback is 96 px and the result is 1920 − 96 − 64 = 1760.
        if (firstChild == null) {
            // No children yet: approximate visible area.
            int displayHeight = activity.getResources().getDisplayMetrics().heightPixels;

            View header = activity.tabHeader;
            if (header == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabHeader");
                throw null;
            }

            int headerHeight = header.getHeight();
            // A header height of zero or less is treated as unknown, and the 48 dp fallback is
            // used instead.
            Integer chosenHeader = headerHeight > 0 ? headerHeight : null;

            int headerPx = (chosenHeader != null) ? chosenHeader : (int) (48 * density);
            int innerMargin = (int) (32 * density);

            int available = displayHeight - headerPx - innerMargin;

            if (scroll != null) {
                ViewGroup.LayoutParams lp = scroll.getLayoutParams();
                if (lp != null) {
                    lp.height = available;
                }
                // requestLayout is needed because changing the LayoutParams height alone does not
                // start a new layout pass.
                scroll.requestLayout();
            }

            ViewGroup.LayoutParams rlp = recycler.getLayoutParams();
            if (rlp != null) {
                rlp.height = available;
            }
            recycler.requestLayout();
            return;
        }

        // Compute pixel sizes based on first visible child.
        ViewGroup.LayoutParams childLp = firstChild.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp =
                (ViewGroup.MarginLayoutParams) ((childLp instanceof ViewGroup.MarginLayoutParams) ? childLp : null);

        int bottomMargin = (mlp != null) ? mlp.bottomMargin : 0;
        // One row is the child's height plus its bottom margin, or plus 0 when its params have no
        // margins. The list shows four rows: 100 px plus 20 px gives 120, so 480.
        int totalItemHeight = firstChild.getHeight() + bottomMargin;
        int visibleHeight = totalItemHeight * 4;

        ViewGroup.LayoutParams rlp = recycler.getLayoutParams();
        if (rlp != null) {
            rlp.height = visibleHeight;
        }

        // One row of bottom padding with clipping turned off lets the list scroll a row past its
        // last item while still drawing children in the padded area.
        recycler.setClipToPadding(false);
        recycler.setPadding(0, 0, 0, totalItemHeight);
        recycler.requestLayout();

        TextView title = titleView;
        int titleHeight = (title != null) ? title.getHeight() : 0;
        int spacing = (int) (12 * density);

        // The scroll view fits the list plus the title and 12 dp of spacing: at density 2, 480 +
        // 60 + 24 gives 564.
        int totalTarget = visibleHeight + titleHeight + spacing;

        if (scroll != null) {
            ViewGroup.LayoutParams slp = scroll.getLayoutParams();
            if (slp != null) {
                slp.height = totalTarget;
            }
        }
        if (scroll != null) {
            scroll.requestLayout();
        }
    }
}
