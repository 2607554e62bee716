/*
 * Binds the media item layout: a LinearLayout root holding a poster card, a watch-progress bar
 * with its gradient, watched and watchlist marks, and a block of critic and audience scores with
 * icons. Both inflate overloads end in bind, which looks up eleven children in a fixed order and
 * builds the instance only if all are present. The first missing ID aborts with an exception that
 * names it, so each of these views is required in the layout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.AspectRatioCardView;

public final class ItemMediaBinding {
    private final LinearLayout rootView;

    public final ImageView mediaPoster;
    /**
     * Typed as the app's AspectRatioCardView, so the layout must use that class for this ID or
     * bind throws ClassCastException.
     */
    public final AspectRatioCardView posterContainer;
    /**
     * Held as a plain View, so any widget type satisfies this ID.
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

    private ItemMediaBinding(LinearLayout rootView, ImageView mediaPoster, AspectRatioCardView posterContainer,
            View progressGradient, LinearLayout rottenTomatoesContainer, ImageView rtAudienceIcon,
            TextView rtAudienceScore, ImageView rtCriticIcon, TextView rtCriticScore, ProgressBar watchProgress,
            TextView watchedCheck, TextView watchlistIcon) {
        this.rootView = rootView;
        this.mediaPoster = mediaPoster;
        this.posterContainer = posterContainer;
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

    public static ItemMediaBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done by hand below, so the parent still supplies layout params
        // while the method returns the new root. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaBinding bind(View rootView) {
        // Tracks the ID currently being looked up so the failure path can name it after a break.
        int id;
        // Each step below breaks out on the first null. With rt_critic_icon absent, for example,
        // the last four IDs are never searched and id is left at R.id.rt_critic_icon.
        missingId: {
            id = R.id.media_poster;
            // Searches the root's descendants. A match of the wrong class throws
            // ClassCastException instead of the missing-view error.
            ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaPoster == null) {
                break missingId;
            }

            id = R.id.poster_container;
            AspectRatioCardView posterContainer = (AspectRatioCardView) ViewBindings.findChildViewById(rootView, id);
            if (posterContainer == null) {
                break missingId;
            }

            id = R.id.progress_gradient;
            // No cast, matching the field's plain View type.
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

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type.
            return new ItemMediaBinding((LinearLayout) rootView, mediaPoster, posterContainer, progressGradient,
                    rottenTomatoesContainer, rtAudienceIcon, rtAudienceScore, rtCriticIcon, rtCriticScore, watchProgress,
                    watchedCheck, watchlistIcon);
        }

        // Converts the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
