package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of the highlights browse screen (activity_highlights_browse), under the names its activity reads. */
public final class HighlightsBrowseViews implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout emptyState;
    public final RecyclerView categoryTabs;
    public final RecyclerView grid;
    public final ShimmerFrameLayout shimmer;
    public final TextView emptyIcon;
    public final TextView countLabel;
    public final TextView titleLabel;

    public HighlightsBrowseViews(FrameLayout root, LinearLayout emptyState, RecyclerView categoryTabs, RecyclerView grid,
            ShimmerFrameLayout shimmer, TextView emptyIcon, TextView countLabel, TextView titleLabel) {
        this.root = root;
        this.emptyState = emptyState;
        this.categoryTabs = categoryTabs;
        this.grid = grid;
        this.shimmer = shimmer;
        this.emptyIcon = emptyIcon;
        this.countLabel = countLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
