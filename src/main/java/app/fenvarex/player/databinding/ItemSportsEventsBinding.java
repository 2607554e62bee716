/*
 * Wraps the item_sports_events layout so callers reach its twelve required child views through
 * typed public fields instead of repeated lookups. Either inflate overload creates the view tree
 * detached, optionally adds it to a parent, and hands the root to bind. bind resolves every child
 * by ID, and it calls the private constructor only when all twelve are found. Otherwise it throws,
 * naming the first ID it could not find. Each instance holds references into one tree only, so
 * inflating again needs a new binding.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ItemSportsEventsBinding implements ViewBinding {
    /**
     * The public view fields are final and are set once by the constructor, so they always refer
     * to the tree that was passed to bind.
     */
    public final CardView cardRoot;

    public final ProgressBar imageLoader;

    public final LinearLayout itemContent;

    public final ImageView itemShadow;

    public final TextView liveIndicator;

    public final TextView playIcon;

    public final LottieAnimationView poofAnim;

    public final ImageView posterImage;

    public final ProgressBar progressBar;

    public final TextView scoreInfo;

    public final LinearLayout sportsInfoContainer;

    public final TextView teamInfo;

    /**
     * Private, and reachable only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    private ItemSportsEventsBinding(FrameLayout rootView, CardView cardRoot,
            ProgressBar imageLoader, LinearLayout itemContent,
            ImageView itemShadow, TextView liveIndicator,
            TextView playIcon, LottieAnimationView poofAnim,
            ImageView posterImage, ProgressBar progressBar,
            TextView scoreInfo, LinearLayout sportsInfoContainer,
            TextView teamInfo) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.imageLoader = imageLoader;
        this.itemContent = itemContent;
        this.itemShadow = itemShadow;
        this.liveIndicator = liveIndicator;
        this.playIcon = playIcon;
        this.poofAnim = poofAnim;
        this.posterImage = posterImage;
        this.progressBar = progressBar;
        this.scoreInfo = scoreInfo;
        this.sportsInfoContainer = sportsInfoContainer;
        this.teamInfo = teamInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSportsEventsBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the inflater nothing to build layout params from, so the root's
        // layout_ attributes are not applied until a container adds the view.
        return inflate(inflater, null, false);
    }

    public static ItemSportsEventsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the item root rather than the parent.
        // Attaching happens separately below, and when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_sports_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportsEventsBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, for use in the error message.
        int id;
        missingId: {
            id = R.id.card_root;
            // Lookups run in fixed order and stop at the first absent view. For example, if
            // card_root is found but image_loader is not, the block breaks with id equal to
            // R.id.image_loader and no later view is searched. findChildViewById searches only the
            // root's descendants, and each cast throws ClassCastException if the view under that
            // ID has another type.
            CardView cardRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.image_loader;
            ProgressBar imageLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (imageLoader == null) {
                break missingId;
            }

            id = R.id.item_content;
            LinearLayout itemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_shadow;
            ImageView itemShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemShadow == null) {
                break missingId;
            }

            id = R.id.live_indicator;
            TextView liveIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveIndicator == null) {
                break missingId;
            }

            id = R.id.play_icon;
            TextView playIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.poof_anim;
            LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (poofAnim == null) {
                break missingId;
            }

            id = R.id.poster_image;
            ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.score_info;
            TextView scoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreInfo == null) {
                break missingId;
            }

            id = R.id.sports_info_container;
            LinearLayout sportsInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sportsInfoContainer == null) {
                break missingId;
            }

            id = R.id.team_info;
            TextView teamInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamInfo == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. A root that is not a FrameLayout fails
            // this cast with ClassCastException instead of the missing-view error.
            return new ItemSportsEventsBinding((FrameLayout) rootView, cardRoot, imageLoader,
                    itemContent, itemShadow, liveIndicator, playIcon, poofAnim, posterImage,
                    progressBar, scoreInfo, sportsInfoContainer, teamInfo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
