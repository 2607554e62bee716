/*
 * Inflates or attaches the lb_media_card layout and resolves its seventeen required child views
 * into public final fields. Both inflate overloads end in bind, which searches below the given
 * root for each ID in a fixed order, casts the result and throws on the first one absent. The
 * private constructor then stores the views, and the root is cast to LinearLayout last. Every
 * field of a returned binding is therefore non-null and never reassigned. A layout that drops or
 * renames any one of these IDs makes every bind call fail, not just the code that uses that view.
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

/** View binding for the {@code lb_media_card} layout. */
public final class LbMediaCardBinding {
    /**
     * Holds the same view that was handed to bind or produced by inflate; exposed through
     * getRootLayout and getRoot.
     */
    private final LinearLayout rootView;
    public final FrameLayout cardChrome;
    public final TextView countBadge;
    public final TextView liveTvNameFallback;
    public final ImageView mediaPoster;
    public final TextView mediaTitle;
    public final LinearLayout mediaTitleContainer;
    public final TextView mediaYear;
    public final CardView posterContainer;
    /**
     * Typed as plain View because bind does no cast for it, so any widget type under
     * progress_gradient is accepted.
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

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private LbMediaCardBinding(
            LinearLayout rootView,
            FrameLayout cardChrome,
            TextView countBadge,
            TextView liveTvNameFallback,
            ImageView mediaPoster,
            TextView mediaTitle,
            LinearLayout mediaTitleContainer,
            TextView mediaYear,
            CardView posterContainer,
            View progressGradient,
            LinearLayout rottenTomatoesContainer,
            ImageView rtAudienceIcon,
            TextView rtAudienceScore,
            ImageView rtCriticIcon,
            TextView rtCriticScore,
            ProgressBar watchProgress,
            TextView watchedCheck,
            TextView watchlistIcon) {
        this.rootView = rootView;
        this.cardChrome = cardChrome;
        this.countBadge = countBadge;
        this.liveTvNameFallback = liveTvNameFallback;
        this.mediaPoster = mediaPoster;
        this.mediaTitle = mediaTitle;
        this.mediaTitleContainer = mediaTitleContainer;
        this.mediaYear = mediaYear;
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

    /**
     * Same object as getRootLayout, widened to View for callers that need only the generic type.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * A null parent means the inflater has no parent to build layout params from, so the root's
     * layout attributes may be dropped until it is added somewhere.
     */
    public static LbMediaCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LbMediaCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView keeps attachment under this method's
        // control; passing parent still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.lb_media_card, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below and stop at the first absent ID, so a layout missing both
     * count_badge and watchlist_icon reports only count_badge; a found view of another class
     * throws ClassCastException at its cast instead.
     */
    public static LbMediaCardBinding bind(View rootView) {
        int id;
        id = R.id.card_chrome;
        // ViewBindings.findChildViewById searches the descendants of rootView, so an ID set on the
        // root itself would not be found here.
        FrameLayout cardChrome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (cardChrome == null) {
            throw missingId(rootView, id);
        }
        id = R.id.count_badge;
        TextView countBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (countBadge == null) {
            throw missingId(rootView, id);
        }
        id = R.id.live_tv_name_fallback;
        TextView liveTvNameFallback = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (liveTvNameFallback == null) {
            throw missingId(rootView, id);
        }
        id = R.id.media_poster;
        ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mediaPoster == null) {
            throw missingId(rootView, id);
        }
        id = R.id.media_title;
        TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mediaTitle == null) {
            throw missingId(rootView, id);
        }
        id = R.id.media_title_container;
        LinearLayout mediaTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (mediaTitleContainer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.media_year;
        TextView mediaYear = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mediaYear == null) {
            throw missingId(rootView, id);
        }
        id = R.id.poster_container;
        CardView posterContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (posterContainer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.progress_gradient;
        // No cast here, unlike the other lookups, matching the plain View field type.
        View progressGradient = ViewBindings.findChildViewById(rootView, id);
        if (progressGradient == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rotten_tomatoes_container;
        LinearLayout rottenTomatoesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rottenTomatoesContainer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rt_audience_icon;
        ImageView rtAudienceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (rtAudienceIcon == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rt_audience_score;
        TextView rtAudienceScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (rtAudienceScore == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rt_critic_icon;
        ImageView rtCriticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (rtCriticIcon == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rt_critic_score;
        TextView rtCriticScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (rtCriticScore == null) {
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
        // All seventeen child lookups succeeded by this point; casting the root to LinearLayout
        // happens only now, so a wrong root type surfaces after the ID checks.
        return new LbMediaCardBinding(
                (LinearLayout) rootView,
                cardChrome,
                countBadge,
                liveTvNameFallback,
                mediaPoster,
                mediaTitle,
                mediaTitleContainer,
                mediaYear,
                posterContainer,
                progressGradient,
                rottenTomatoesContainer,
                rtAudienceIcon,
                rtAudienceScore,
                rtCriticIcon,
                rtCriticScore,
                watchProgress,
                watchedCheck,
                watchlistIcon);
    }

    /**
     * Builds rather than throws, so bind can write throw missingId(...); getResourceName resolves
     * the ID to its full package:type/entry name for the message.
     */
    private static NullPointerException missingId(View rootView, int missingId) {
        String resourceName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
