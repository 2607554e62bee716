/*
 * Inflates or attaches the lb_top10_card layout and resolves its seven required child views into
 * public final fields. Both inflate overloads end in bind, which casts the root to FrameLayout
 * first and then looks up each child ID in order, throwing on the first one absent. The root
 * FrameLayout is stored twice: once as the root and once as carouselItemContainer. As a result,
 * the two fields are the same object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.OutlinedTextView;

/** View binding for the {@code lb_top10_card} layout. */
public final class LbTop10CardBinding {
    /**
     * Same object as carouselItemContainer; both are filled from the single cast of the root in
     * bind.
     */
    private final FrameLayout rootView;
    /**
     * Not looked up by ID; it is the root view itself.
     */
    public final FrameLayout carouselItemContainer;
    public final ImageView mediaPoster;
    public final CardView posterContainer;
    public final View progressGradient;
    /**
     * Holds the project's own OutlinedTextView class, so a plain TextView under rank_number fails
     * the cast in bind.
     */
    public final OutlinedTextView rankNumber;
    public final ProgressBar watchProgress;
    public final TextView watchedCheck;
    public final TextView watchlistIcon;

    /**
     * Private, so instances come only from bind, after the root cast and every child lookup have
     * succeeded.
     */
    private LbTop10CardBinding(
            FrameLayout rootView,
            FrameLayout carouselItemContainer,
            ImageView mediaPoster,
            CardView posterContainer,
            View progressGradient,
            OutlinedTextView rankNumber,
            ProgressBar watchProgress,
            TextView watchedCheck,
            TextView watchlistIcon) {
        this.rootView = rootView;
        this.carouselItemContainer = carouselItemContainer;
        this.mediaPoster = mediaPoster;
        this.posterContainer = posterContainer;
        this.progressGradient = progressGradient;
        this.rankNumber = rankNumber;
        this.watchProgress = watchProgress;
        this.watchedCheck = watchedCheck;
        this.watchlistIcon = watchlistIcon;
    }

    /**
     * Returns the root FrameLayout widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static LbTop10CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added with addView, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static LbTop10CardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lb_top10_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other card bindings, the root cast happens before any lookup, so a
     * non-FrameLayout root throws ClassCastException even when every child ID is present.
     */
    public static LbTop10CardBinding bind(View rootView) {
        // The root view itself serves as the carousel item container
        FrameLayout carouselItemContainer = (FrameLayout) rootView;
        // The remaining IDs are checked in the order below; only the first missing one is
        // reported.
        int id;
        id = R.id.media_poster;
        ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mediaPoster == null) {
            throw missingId(rootView, id);
        }
        id = R.id.poster_container;
        CardView posterContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (posterContainer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.progress_gradient;
        View progressGradient = ViewBindings.findChildViewById(rootView, id);
        if (progressGradient == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rank_number;
        OutlinedTextView rankNumber = (OutlinedTextView) ViewBindings.findChildViewById(rootView, id);
        if (rankNumber == null) {
            throw missingId(rootView, id);
        }
        id = R.id.watch_progress;
        ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (watchProgress == null) {
            throw missingId(rootView, id);
        }
        id = R.id.watched_check;
        TextView watchedCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (watchedCheck == null) {
            throw missingId(rootView, id);
        }
        id = R.id.watchlist_icon;
        TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (watchlistIcon == null) {
            throw missingId(rootView, id);
        }
        // The root is passed for both the rootView and carouselItemContainer parameters.
        return new LbTop10CardBinding(
                carouselItemContainer,
                carouselItemContainer,
                mediaPoster,
                posterContainer,
                progressGradient,
                rankNumber,
                watchProgress,
                watchedCheck,
                watchlistIcon);
    }

    /**
     * Returns the exception for bind to throw; the message carries the full resource name resolved
     * through rootView's resources.
     */
    private static NullPointerException missingId(View rootView, int missingId) {
        String resourceName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
