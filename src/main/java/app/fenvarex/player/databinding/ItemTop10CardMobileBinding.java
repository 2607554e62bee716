/*
 * Gives typed access to the item_top10_card_mobile layout: a FrameLayout root holding a poster
 * image inside a CardView, an overlay view, an OutlinedTextView, a ProgressBar and two text views.
 * The inflate overloads inflate the layout and forward the root to bind. bind resolves all seven
 * children by their snake_case ids in a fixed order and throws a NullPointerException naming the
 * first missing one. The root is cast to FrameLayout only after every child has been found, and
 * all fields are final from then on.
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

public final class ItemTop10CardMobileBinding {
    public final ImageView mediaPoster;
    public final CardView posterContainer;
    /**
     * Typed as plain View, so bind applies no cast to it and any view class under this id is
     * accepted.
     */
    public final View progressGradient;
    /**
     * The cast in bind requires this id to hold an OutlinedTextView or a subclass; a plain
     * TextView there gives ClassCastException.
     */
    public final OutlinedTextView rankNumber;
    public final ProgressBar watchProgress;
    public final TextView watchedCheck;
    public final TextView watchlistIcon;

    /**
     * bind casts the passed root to FrameLayout, so a layout with another root class fails.
     */
    private final FrameLayout rootView;

    private ItemTop10CardMobileBinding(
            FrameLayout rootView,
            ImageView mediaPoster,
            CardView posterContainer,
            View progressGradient,
            OutlinedTextView rankNumber,
            ProgressBar watchProgress,
            TextView watchedCheck,
            TextView watchlistIcon) {
        this.rootView = rootView;
        this.mediaPoster = mediaPoster;
        this.posterContainer = posterContainer;
        this.progressGradient = progressGradient;
        this.rankNumber = rankNumber;
        this.watchProgress = watchProgress;
        this.watchedCheck = watchedCheck;
        this.watchlistIcon = watchlistIcon;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemTop10CardMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it directly.
     */
    public static ItemTop10CardMobileBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the inflated root itself rather than parent, and parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_top10_card_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids in the layout use snake_case while fields use camelCase, so media_poster is stored as
     * mediaPoster; renaming an id in the layout means changing the matching lookup here.
     */
    public static ItemTop10CardMobileBinding bind(View rootView) {
        // One id variable is reused so each error message names the lookup that just failed.
        int id = R.id.media_poster;
        ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mediaPoster == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.poster_container;
        CardView posterContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (posterContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progress_gradient;
        // No cast, so any view class under this id is accepted; only its absence is an error.
        View progressGradient = ViewBindings.findChildViewById(rootView, id);
        if (progressGradient == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rank_number;
        OutlinedTextView rankNumber = (OutlinedTextView) ViewBindings.findChildViewById(rootView, id);
        if (rankNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.watch_progress;
        ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (watchProgress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.watched_check;
        TextView watchedCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (watchedCheck == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.watchlist_icon;
        TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (watchlistIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast comes last, after all seven children are confirmed present.
        return new ItemTop10CardMobileBinding((FrameLayout) rootView, mediaPoster, posterContainer, progressGradient,
                rankNumber, watchProgress, watchedCheck, watchlistIcon);
    }
}
