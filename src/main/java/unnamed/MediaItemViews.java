/*
 * Fills one media card's views from a MediaItem: a rating line, a genres/year/type line, optional
 * watch time and progress for movies, and critics and audience scores with icons. invoke does all
 * of this in one pass and reads the optional ImageSize settings to decide which parts to hide or
 * show. With null settings, genres, year, type, ratings and reviews are shown but watch status is
 * not. toBinder passes the same views and settings to MediaMetadataBinder, and equals and hashCode
 * compare all twelve held fields.
 */
package unnamed;

import app.fenvarex.player.BindMediaMetadataOptions;
import app.fenvarex.player.MediaItem;
import app.fenvarex.player.MediaMetadataBinder;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.RottenTomatoes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import com.bumptech.glide.RequestManager;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemViews {
    /**
     * Receives getRating() and is made visible on every invoke; when watch status is shown, its
     * vertical padding is also set to 5.
     */
    public final TextView titleView;
    /**
     * Receives the joined genres/year/type line; its layout params must be ConstraintLayout params
     * whenever watch status is shown.
     */
    public final TextView metaView;
    /**
     * The first icon/text pair shows the critics score, the second pair the audience score.
     */
    public final ImageView firstRatingIcon;
    public final TextView firstRatingText;
    public final ImageView secondRatingIcon;
    public final TextView secondRatingText;
    public final TextView extraText;
    public final Context context;
    /**
     * Optional; null leaves every hide flag off and showWatchStatus off.
     */
    public final ImageSize settings;
    public final TextView watchTimeView;
    /**
     * Used only as a show/hide marker: visible when the movie is marked watched, gone otherwise.
     */
    public final TextView progressContainer;
    public final ProgressBar progressBar;

    public MediaItemViews(TextView textView, TextView textView2, ImageView imageView, TextView textView3, ImageView imageView2, TextView textView4, TextView textView5, Context context, ImageSize imageSize, TextView textView6, TextView textView7, ProgressBar progressBar) {
        this.titleView = textView;
        this.metaView = textView2;
        this.firstRatingIcon = imageView;
        this.firstRatingText = textView3;
        this.secondRatingIcon = imageView2;
        this.secondRatingText = textView4;
        this.extraText = textView5;
        this.context = context;
        this.settings = imageSize;
        this.watchTimeView = textView6;
        this.progressContainer = textView7;
        this.progressBar = progressBar;
    }

    /**
     * Touches each view only on its own path: the watch-time, progress and rating views change
     * only when their conditions hold, and this method never hides the score texts or extraText,
     * so their state from an earlier call stays when an item has no ratings.
     */
    public final void invoke(MediaItem mediaItem) {
        String mediaType = mediaItem.getMediaType();
        // "movie" gives Movie, "tv" gives Series, and any other value, null included, gives Live
        // TV; the label also decides below whether watch status applies.
        String str = Intrinsics.areEqual(mediaType, "movie") ? "Movie" : Intrinsics.areEqual(mediaType, "tv") ? "Series" : "Live TV";
        TextView textView = this.titleView;
        textView.setVisibility(View.VISIBLE);
        textView.setText(mediaItem.getRating());
        TextView textView2 = this.metaView;
        textView2.setVisibility(View.VISIBLE);
        ArrayList arrayList = new ArrayList();
        ImageSize imageSize = this.settings;
        if (imageSize == null || !imageSize.hideGenres) {
            arrayList.add(mediaItem.getGenres());
        }
        if (imageSize == null || !imageSize.hideYear) {
            arrayList.add(mediaItem.getYear());
        }
        if (imageSize == null || !imageSize.hideType) {
            arrayList.add(str);
        }
        // A negative limit means no truncation, so "..." never appears. With nothing hidden a row
        // reads genres - year - Movie; with all three hidden it is an empty string.
        textView2.setText(CollectionsKt.joinToString(arrayList, " - ", "", "", -1, "...", null));
        // Watch status needs settings, showWatchStatus and a movie; for Series and Live TV,
        // watchTimeView, progressContainer and progressBar are left untouched.
        if (imageSize != null && imageSize.showWatchStatus && str.equals("Movie")) {
            // Looked up by the media id as a string, with type "movie" and all three Integer
            // arguments null.
            RecentlyWatchedMetadata progress = AnalyticsClient.findPlaybackState(String.valueOf(mediaItem.getMediaId()), "movie", (Integer) null, (Integer) null, (Integer) null);
            String duration = mediaItem.getDuration();
            String str2 = null;
            // A null or "00:00:00" duration leaves str2 null, which hides watchTimeView below.
            if (!(duration == null || duration.equals("00:00:00"))) {
                // Accepts H:MM:SS or HH:MM:SS only; any other shape also leaves str2 null. Seconds
                // are never used.
                Pattern compile = Pattern.compile("^\\d{1,2}:\\d{2}:\\d{2}$");
                if (compile.matcher(duration).matches()) {
                    List parts = StringsKt.split(duration, new char[]{':'}, false, 0);
                    String str3 = (String) parts.get(0);
                    String str4 = (String) parts.get(1);
                    // The regex guarantees digits here, so the 0 fallback only covers the nullable
                    // result type.
                    Integer hours = StringsKt.toIntOrNull(str3);
                    int intValue = hours != null ? hours.intValue() : 0;
                    Integer minutes = StringsKt.toIntOrNull(str4);
                    int intValue2 = minutes != null ? minutes.intValue() : 0;
                    // Worked example: "1:05:30" gives hours 1 and minutes 5, so both pieces come
                    // from AnimUtils.numberWithSuffix and are joined with a space; "2:00:10" keeps
                    // only the hour piece.
                    Iterable pieces = ArraysKt.asList(new String[]{intValue > 0 ? AnimUtils.numberWithSuffix("h", intValue) : "", intValue2 > 0 ? AnimUtils.numberWithSuffix("m", intValue2) : ""});
                    ArrayList nonEmpty = new ArrayList();
                    for (Object piece : pieces) {
                        if (((String) piece).length() > 0) {
                            nonEmpty.add(piece);
                        }
                    }
                    String joined = CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", null);
                    // Both parts zero, as in "0:00:45", leaves nothing to join, so the text
                    // becomes "Watch Time: 0m".
                    if (joined.length() == 0) {
                        joined = "0m";
                    }
                    str2 = "Watch Time: ".concat(joined);
                }
            }
            TextView textView3 = this.watchTimeView;
            if (str2 != null) {
                textView3.setText(str2);
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.GONE);
            }
            View view = this.progressContainer;
            ProgressBar progressBar2 = this.progressBar;
            // Watched wins over progress: a watched movie shows progressContainer and hides the
            // bar even if a percent is stored. Otherwise the bar needs isValid true and a percent
            // above 0, so 40 sets the bar to 40, while 0 or null hides both views.
            if (Intrinsics.areEqual(progress.getWatched(), Boolean.TRUE)) {
                view.setVisibility(View.VISIBLE);
                progressBar2.setVisibility(View.GONE);
            } else if (Intrinsics.areEqual(progress.isValid(), Boolean.TRUE) && progress.getProgressPercent() != null && progress.getProgressPercent().intValue() > 0) {
                view.setVisibility(View.GONE);
                progressBar2.setVisibility(View.VISIBLE);
                progressBar2.setProgress(progress.getProgressPercent().intValue());
            } else {
                view.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
            }
            // Padding values are raw pixels; left and right padding keep their current values.
            textView.setPadding(textView.getPaddingLeft(), 5, textView.getPaddingRight(), 5);
            ViewGroup.LayoutParams layoutParams = textView2.getLayoutParams();
            // metaView's layout params must be ConstraintLayout.LayoutParams. It is moved below media_rating
            // with a margin of 16, and -1 clears its top alignment. Nothing in this method changes
            // these values back on other paths.
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams md = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams;
            md.topToTop = -1;
            md.topToBottom = R.id.media_rating;
            md.topMargin = 16;
            textView2.setLayoutParams(md);
        }
        // hideRatings works by nulling this local copy, which skips the whole ratings block.
        RottenTomatoes rottenTomatoes = mediaItem.getRottenTomatoes();
        if (rottenTomatoes != null) {
            if (imageSize != null && imageSize.hideRatings) {
                rottenTomatoes = null;
            }
            if (rottenTomatoes != null) {
                String score = rottenTomatoes.getAudience().getScore();
                // The audience score gates both pairs: if it is null or empty, neither score is
                // shown, even when the critics score exists.
                if (score != null && score.length() != 0) {
                    TextView textView4 = this.firstRatingText;
                    textView4.setVisibility(View.VISIBLE);
                    // Each score gets a trailing percent sign, so "92" displays as "92%".
                    textView4.setText(rottenTomatoes.getCritics().getScore() + "%");
                    String iconUrl = rottenTomatoes.getCritics().getIcon();
                    ImageView imageView = this.firstRatingIcon;
                    Context context2 = this.context;
                    // With no icon URL the view is hidden and Glide's clear cancels any earlier
                    // request into it, so an old icon cannot land on this card later.
                    if (iconUrl == null || iconUrl.length() == 0) {
                        imageView.setVisibility(View.GONE);
                        RequestManager requests = com.bumptech.glide.Glide.with(context2);
                        requests.clear(imageView);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(context2).load(rottenTomatoes.getCritics().getIcon()).into(imageView);
                    }
                    TextView textView5 = this.secondRatingText;
                    textView5.setVisibility(View.VISIBLE);
                    textView5.setText(rottenTomatoes.getAudience().getScore() + "%");
                    String iconUrl2 = rottenTomatoes.getAudience().getIcon();
                    ImageView imageView2 = this.secondRatingIcon;
                    if (iconUrl2 == null || iconUrl2.length() == 0) {
                        imageView2.setVisibility(View.GONE);
                        RequestManager requests2 = com.bumptech.glide.Glide.with(context2);
                        requests2.clear(imageView2);
                    } else {
                        imageView2.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(context2).load(rottenTomatoes.getAudience().getIcon()).into(imageView2);
                    }
                    // The reviews line is set only inside the ratings path, and only when
                    // hideExtra is off.
                    if (imageSize == null || !imageSize.hideExtra) {
                        TextView textView6 = this.extraText;
                        textView6.setVisibility(View.VISIBLE);
                        textView6.setText(rottenTomatoes.getReviews());
                    }
                }
            }
        }
    }

    /**
     * Value equality over all twelve fields: settings is compared null-safely, and every other
     * field of this instance must be non-null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemViews)) {
            return false;
        }
        MediaItemViews mediaItemViews = (MediaItemViews) obj;
        return this.titleView.equals(mediaItemViews.titleView) && this.metaView.equals(mediaItemViews.metaView) && this.firstRatingIcon.equals(mediaItemViews.firstRatingIcon) && this.firstRatingText.equals(mediaItemViews.firstRatingText) && this.secondRatingIcon.equals(mediaItemViews.secondRatingIcon) && this.secondRatingText.equals(mediaItemViews.secondRatingText) && this.extraText.equals(mediaItemViews.extraText) && this.context.equals(mediaItemViews.context) && Intrinsics.areEqual(this.settings, mediaItemViews.settings) && this.watchTimeView.equals(mediaItemViews.watchTimeView) && this.progressContainer.equals(mediaItemViews.progressContainer) && this.progressBar.equals(mediaItemViews.progressBar);
    }

    /**
     * Chains the same twelve fields with multiply-by-31 steps, a null settings counting as 0, so
     * equal instances get equal hashes.
     */
    public final int hashCode() {
        int hashCode = this.titleView.hashCode() * 31;
        int hashCode2 = (this.metaView.hashCode() + hashCode) * 31;
        int hashCode3 = (this.firstRatingIcon.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.firstRatingText.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.secondRatingIcon.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.secondRatingText.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.extraText.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.context.hashCode() + hashCode7) * 31;
        ImageSize imageSize = this.settings;
        int hashCode9 = (hashCode8 + (imageSize == null ? 0 : imageSize.hashCode())) * 31;
        int hashCode10 = (this.watchTimeView.hashCode() + hashCode9) * 31;
        int hashCode11 = (this.progressContainer.hashCode() + hashCode10) * 31;
        return this.progressBar.hashCode() + hashCode11;
    }

    /**
     * Prints the class name and identity hash, not field values, so two equal instances print
     * differently.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaItemViews.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * The same views and settings as the Kotlin MediaMetadataBinder, for MediaHeroBinder. The
     * settings map one to one: textSize, hideYear, hideType, hideGenres, hideExtra (the reviews
     * line), showWatchStatus (duration and progress), hideRatings (Rotten Tomatoes).
     */
    public final MediaMetadataBinder toBinder() {
        ImageSize s = this.settings;
        // Null settings give null options; otherwise each flag is copied across unchanged.
        BindMediaMetadataOptions options = s == null ? null : new BindMediaMetadataOptions(s.textSize, s.hideYear, s.hideType, s.hideGenres, s.hideExtra, s.showWatchStatus, s.hideRatings);
        return new MediaMetadataBinder(this.titleView, this.metaView, this.firstRatingIcon, this.firstRatingText, this.secondRatingIcon, this.secondRatingText, this.extraText, this.context, options, this.watchTimeView, this.progressContainer, this.progressBar);
    }
}
