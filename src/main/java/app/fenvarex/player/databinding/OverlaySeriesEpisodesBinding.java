/*
 * Binds the overlay_series_episodes layout. Its FrameLayout root holds a scrim view, a bottom
 * LinearLayout, a logo image, label and title texts, a RecyclerView rail of episodes with a
 * shimmer placeholder, and a horizontally scrolling row holding a container for season pills. bind
 * looks up the nine children one after another, stops at the first missing one, and casts the root
 * partway through. Both inflate overloads create the view from the layout and return bind's
 * result, so a caller gets either a binding whose fields are all non-null or an exception.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class OverlaySeriesEpisodesBinding {
    private final FrameLayout rootView;
    public final LinearLayout episodesOverlayBottom;
    public final TextView episodesOverlayLabel;
    public final ImageView episodesOverlayLogo;
    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    public final FrameLayout episodesOverlayRoot;
    /**
     * A plain View with no cast in bind, so any view type under episodesOverlayScrim is accepted.
     */
    public final View episodesOverlayScrim;
    public final TextView episodesOverlayTitle;
    public final RecyclerView episodesRail;
    /**
     * A separate child from episodesRail, and both are required, so removing either from the
     * layout makes bind throw.
     */
    public final ShimmerFrameLayout episodesRailShimmer;
    public final LinearLayout seasonPillsContainer;
    /**
     * The outer scroller for the season pills. seasonPillsContainer is looked up separately, so
     * the binding exposes both the scroller and the container inside it.
     */
    public final HorizontalScrollView seasonPillsScroll;

    private OverlaySeriesEpisodesBinding(
            FrameLayout rootView,
            LinearLayout episodesOverlayBottom,
            TextView episodesOverlayLabel,
            ImageView episodesOverlayLogo,
            FrameLayout episodesOverlayRoot,
            View episodesOverlayScrim,
            TextView episodesOverlayTitle,
            RecyclerView episodesRail,
            ShimmerFrameLayout episodesRailShimmer,
            LinearLayout seasonPillsContainer,
            HorizontalScrollView seasonPillsScroll
    ) {
        this.rootView = rootView;
        this.episodesOverlayBottom = episodesOverlayBottom;
        this.episodesOverlayLabel = episodesOverlayLabel;
        this.episodesOverlayLogo = episodesOverlayLogo;
        this.episodesOverlayRoot = episodesOverlayRoot;
        this.episodesOverlayScrim = episodesOverlayScrim;
        this.episodesOverlayTitle = episodesOverlayTitle;
        this.episodesRail = episodesRail;
        this.episodesRailShimmer = episodesRailShimmer;
        this.seasonPillsContainer = seasonPillsContainer;
        this.seasonPillsScroll = seasonPillsScroll;
    }

    public static OverlaySeriesEpisodesBinding bind(View view) {
        // id tracks the lookup in progress. For example, if the first three lookups succeed and
        // episodesOverlayScrim is missing, the throw reports episodesOverlayScrim and the later
        // five lookups never run.
        int id = R.id.episodesOverlayBottom;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.episodesOverlayLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.episodesOverlayLogo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The root is cast after the logo check but before the scrim lookup. A root
                    // that is not a FrameLayout therefore raises ClassCastException once the first
                    // three children exist, skipping the remaining lookups.
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.episodesOverlayScrim;
                    View scrimView = ViewBindings.findChildViewById(view, id);
                    if (scrimView != null) {
                        id = R.id.episodesOverlayTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.episodesRail;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.episodesRailShimmer;
                                // Cast to ShimmerFrameLayout from the shimmer library; any other
                                // view type under episodesRailShimmer fails here with
                                // ClassCastException.
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                if (shimmerFrameLayout != null) {
                                    id = R.id.seasonPillsContainer;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.seasonPillsScroll;
                                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                                        if (horizontalScrollView != null) {
                                            // frameLayout fills both the root and
                                            // episodesOverlayRoot slots.
                                            return new OverlaySeriesEpisodesBinding(
                                                    frameLayout,
                                                    linearLayout,
                                                    textView,
                                                    imageView,
                                                    frameLayout,
                                                    scrimView,
                                                    textView2,
                                                    recyclerView,
                                                    shimmerFrameLayout,
                                                    linearLayout2,
                                                    horizontalScrollView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; the message carries the full resource name of id at
        // that moment.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    public static OverlaySeriesEpisodesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static OverlaySeriesEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout parameters.
        // addView follows when requested, and that path needs a non-null parent.
        View view = inflater.inflate(R.layout.overlay_series_episodes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same field as getRoot, returned with its FrameLayout type.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
