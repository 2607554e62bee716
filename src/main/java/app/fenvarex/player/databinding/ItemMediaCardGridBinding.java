/*
 * Binds the grid variant of the media card: a LinearLayout root with a poster held in a CardView
 * and a FrameLayout, a progress bar with its gradient, watched and watchlist marks, and critic and
 * audience scores with icons. Both inflate overloads end in bind, which resolves twelve children
 * in a fixed order and passes them to the private constructor. A missing child stops the search at
 * once and raises an exception naming that ID. A child of the wrong class raises
 * ClassCastException instead.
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
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMediaCardGridBinding {
    private final LinearLayout rootView;

    public final ImageView mediaPoster;
    /**
     * Typed as a plain CardView, whereas ItemMediaBinding types the same ID as
     * AspectRatioCardView.
     */
    public final CardView posterContainer;
    /**
     * Exists in this grid binding and not in ItemMediaBinding, and bind requires it like the other
     * children.
     */
    public final FrameLayout posterFrame;
    /**
     * Plain View, so any widget type passes for this ID.
     */
    public final View progressGradient;
    public final LinearLayout rottenTomatoesContainer;
    public final ImageView rtAudienceIcon;
    public final TextView rtAudienceScore;
    public final ImageView rtCriticIcon;
    public final TextView rtCriticScore;
    public final ProgressBar watchProgress;
    public final TextView watchedCheck;
    public final TextView watchlistIcon;

    private ItemMediaCardGridBinding(LinearLayout rootView, ImageView mediaPoster, CardView posterContainer,
            FrameLayout posterFrame, View progressGradient, LinearLayout rottenTomatoesContainer,
            ImageView rtAudienceIcon, TextView rtAudienceScore, ImageView rtCriticIcon, TextView rtCriticScore,
            ProgressBar watchProgress, TextView watchedCheck, TextView watchlistIcon) {
        this.rootView = rootView;
        this.mediaPoster = mediaPoster;
        this.posterContainer = posterContainer;
        this.posterFrame = posterFrame;
        this.progressGradient = progressGradient;
        this.rottenTomatoesContainer = rottenTomatoesContainer;
        this.rtAudienceIcon = rtAudienceIcon;
        this.rtAudienceScore = rtAudienceScore;
        this.rtCriticIcon = rtCriticIcon;
        this.rtCriticScore = rtCriticScore;
        this.watchProgress = watchProgress;
        this.watchedCheck = watchedCheck;
        this.watchlistIcon = watchlistIcon;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMediaCardGridBinding inflate(LayoutInflater inflater) {
        // With no parent the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemMediaCardGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the method returns the new root rather than the parent, then
        // attaches manually when asked. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_media_card_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaCardGridBinding bind(View rootView) {
        // Left holding the last ID tried, which is the missing one whenever the block is exited by
        // a break.
        int id;
        // Lookups run top to bottom and stop at the first null. If poster_frame is missing, for
        // example, progress_gradient and everything after it are skipped and the error names
        // poster_frame.
        missingId: {
            id = R.id.media_poster;
            // The search covers the root's descendants. A found view of another class fails the
            // cast with ClassCastException.
            ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaPoster == null) {
                break missingId;
            }

            id = R.id.poster_container;
            CardView posterContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (posterContainer == null) {
                break missingId;
            }

            id = R.id.poster_frame;
            FrameLayout posterFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (posterFrame == null) {
                break missingId;
            }

            id = R.id.progress_gradient;
            // Uncast because the field is a plain View.
            View progressGradient = ViewBindings.findChildViewById(rootView, id);
            if (progressGradient == null) {
                break missingId;
            }

            id = R.id.rotten_tomatoes_container;
            LinearLayout rottenTomatoesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rottenTomatoesContainer == null) {
                break missingId;
            }

            id = R.id.rt_audience_icon;
            ImageView rtAudienceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rtAudienceIcon == null) {
                break missingId;
            }

            id = R.id.rt_audience_score;
            TextView rtAudienceScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rtAudienceScore == null) {
                break missingId;
            }

            id = R.id.rt_critic_icon;
            ImageView rtCriticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rtCriticIcon == null) {
                break missingId;
            }

            id = R.id.rt_critic_score;
            TextView rtCriticScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rtCriticScore == null) {
                break missingId;
            }

            id = R.id.watch_progress;
            ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (watchProgress == null) {
                break missingId;
            }

            id = R.id.watched_check;
            TextView watchedCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watchedCheck == null) {
                break missingId;
            }

            id = R.id.watchlist_icon;
            TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watchlistIcon == null) {
                break missingId;
            }

            // Only reached after all twelve children are found, and the root cast to LinearLayout
            // happens here.
            return new ItemMediaCardGridBinding((LinearLayout) rootView, mediaPoster, posterContainer, posterFrame,
                    progressGradient, rottenTomatoesContainer, rtAudienceIcon, rtAudienceScore, rtCriticIcon,
                    rtCriticScore, watchProgress, watchedCheck, watchlistIcon);
        }

        // Resolves the failing numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
