/*
 * Binds the media metadata row: a ConstraintLayout holding duration, genre and rating text, critic
 * and audience scores with icons, a reviews line, and a watched pill plus a progress pill. Either
 * inflate overload inflates item_media_metadata and hands the root to bind, which resolves ten
 * children in order and builds the instance only when all exist. The first absent ID stops the
 * lookups and is named in the thrown exception, so each of these views must stay in the layout or
 * bind fails.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMediaMetadataBinding {
    private final ConstraintLayout rootView;

    public final TextView mediaDuration;
    public final TextView mediaGenre;
    public final TextView mediaRating;
    public final ImageView rtAudienceIcon;
    public final TextView rtAudienceScore;
    public final ImageView rtCriticIcon;
    public final TextView rtCriticScore;
    public final TextView rtReviews;
    /**
     * Must be a ProgressBar in the layout, or the cast in bind throws ClassCastException.
     */
    public final ProgressBar watchProgressPill;
    public final TextView watchedPill;

    private ItemMediaMetadataBinding(ConstraintLayout rootView, TextView mediaDuration, TextView mediaGenre,
            TextView mediaRating, ImageView rtAudienceIcon, TextView rtAudienceScore, ImageView rtCriticIcon,
            TextView rtCriticScore, TextView rtReviews, ProgressBar watchProgressPill, TextView watchedPill) {
        this.rootView = rootView;
        this.mediaDuration = mediaDuration;
        this.mediaGenre = mediaGenre;
        this.mediaRating = mediaRating;
        this.rtAudienceIcon = rtAudienceIcon;
        this.rtAudienceScore = rtAudienceScore;
        this.rtCriticIcon = rtCriticIcon;
        this.rtCriticScore = rtCriticScore;
        this.rtReviews = rtReviews;
        this.watchProgressPill = watchProgressPill;
        this.watchedPill = watchedPill;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMediaMetadataBinding inflate(LayoutInflater inflater) {
        // A null parent means no attachment and no parent layout params for the root.
        return inflate(inflater, null, false);
    }

    public static ItemMediaMetadataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is kept false in the inflater call so the new root comes back. Attaching then
        // happens manually, and it fails at addView if the flag is true but the parent is null.
        View root = inflater.inflate(R.layout.item_media_metadata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaMetadataBinding bind(View rootView) {
        // Updated before each lookup so the failure path below knows which ID was not found.
        int id;
        // Breaks out at the first null. If rt_reviews is missing, for example, the two pill
        // lookups never run and the message names rt_reviews.
        missingId: {
            id = R.id.media_duration;
            // Searches below the root. A view of the wrong class under this ID throws
            // ClassCastException, not the missing-view error.
            TextView mediaDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaDuration == null) {
                break missingId;
            }

            id = R.id.media_genre;
            TextView mediaGenre = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaGenre == null) {
                break missingId;
            }

            id = R.id.media_rating;
            TextView mediaRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaRating == null) {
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

            id = R.id.rt_reviews;
            TextView rtReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rtReviews == null) {
                break missingId;
            }

            id = R.id.watch_progress_pill;
            ProgressBar watchProgressPill = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (watchProgressPill == null) {
                break missingId;
            }

            id = R.id.watched_pill;
            TextView watchedPill = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watchedPill == null) {
                break missingId;
            }

            // Runs only when all ten children were found, and the root is cast to ConstraintLayout
            // here.
            return new ItemMediaMetadataBinding((ConstraintLayout) rootView, mediaDuration, mediaGenre, mediaRating,
                    rtAudienceIcon, rtAudienceScore, rtCriticIcon, rtCriticScore, rtReviews, watchProgressPill,
                    watchedPill);
        }

        // Maps the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
