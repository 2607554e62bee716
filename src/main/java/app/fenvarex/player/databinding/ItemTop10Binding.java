/*
 * Binds the item_top10 layout, exposing six required children of its FrameLayout root:
 * favorite_star, media_poster, poster_container, progress_gradient, rank_number and
 * watch_progress. Either inflate overload inflates the tree detached, optionally adds it to a
 * parent, and passes it to bind. bind resolves the six IDs in that order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTop10Binding implements ViewBinding {
    public final TextView favoriteStar;

    public final ImageView mediaPoster;

    public final CardView posterContainer;

    /**
     * Typed as plain View, so any view class under progress_gradient is accepted and callers get
     * only View methods.
     */
    public final View progressGradient;

    public final TextView rankNumber;

    public final ProgressBar watchProgress;

    private final FrameLayout rootView;

    private ItemTop10Binding(FrameLayout rootView, TextView favoriteStar,
            ImageView mediaPoster, CardView posterContainer,
            View progressGradient, TextView rankNumber,
            ProgressBar watchProgress) {
        this.rootView = rootView;
        this.favoriteStar = favoriteStar;
        this.mediaPoster = mediaPoster;
        this.posterContainer = posterContainer;
        this.progressGradient = progressGradient;
        this.rankNumber = rankNumber;
        this.watchProgress = watchProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's layout_ attributes are not turned into layout params until
     * some container adds it.
     */
    public static ItemTop10Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTop10Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the item root. A true attachToParent
        // with a null parent throws on addView.
        View root = inflater.inflate(R.layout.item_top10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTop10Binding bind(View rootView) {
        int id;
        // Any failed lookup breaks out with id still set to that ID. For example, if favorite_star
        // and media_poster are found but poster_container is not, id stays R.id.poster_container
        // and the last three views are never searched.
        missingId: {
            id = R.id.favorite_star;
            TextView favoriteStar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteStar == null) {
                break missingId;
            }

            id = R.id.media_poster;
            ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaPoster == null) {
                break missingId;
            }

            id = R.id.poster_container;
            CardView posterContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (posterContainer == null) {
                break missingId;
            }

            id = R.id.progress_gradient;
            // This lookup has no cast, so it cannot throw ClassCastException; it fails only when
            // the ID is absent.
            View progressGradient = ViewBindings.findChildViewById(rootView, id);
            if (progressGradient == null) {
                break missingId;
            }

            id = R.id.rank_number;
            TextView rankNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankNumber == null) {
                break missingId;
            }

            id = R.id.watch_progress;
            ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (watchProgress == null) {
                break missingId;
            }

            // All six lookups succeeded. A root of a type other than FrameLayout fails this cast
            // with ClassCastException.
            return new ItemTop10Binding((FrameLayout) rootView, favoriteStar, mediaPoster,
                    posterContainer, progressGradient, rankNumber, watchProgress);
        }
        // getResourceName turns the failing numeric id into its full resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
