package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The hero views of a Movie or Series screen, handed together to the preview binder
 * (SportsUiUtils.bindFeaturedCard) before the details have loaded.
 */
public final class MovieViewRefs {
    public final TextView title;
    public final TextView description;
    public final ImageView logo;
    public final ImageView image;
    public final View shimmerLayout;
    public final View shadowOverlay;
    public final View downArrow;
    public final MaterialButton playButton;
    public final MaterialButton resumeButton;
    public final MaterialButton restartButton;
    public final MaterialButton trailerButton;
    public final MaterialButton whereWatchButton;
    public final MaterialButton bookmarkButton;

    public MovieViewRefs(TextView title, TextView description, ImageView logo, ImageView image, View shimmerLayout,
            View shadowOverlay, View downArrow, MaterialButton playButton, MaterialButton resumeButton,
            MaterialButton restartButton, MaterialButton trailerButton, MaterialButton whereWatchButton,
            MaterialButton bookmarkButton) {
        this.title = title;
        this.description = description;
        this.logo = logo;
        this.image = image;
        this.shimmerLayout = shimmerLayout;
        this.shadowOverlay = shadowOverlay;
        this.downArrow = downArrow;
        this.playButton = playButton;
        this.resumeButton = resumeButton;
        this.restartButton = restartButton;
        this.trailerButton = trailerButton;
        this.whereWatchButton = whereWatchButton;
        this.bookmarkButton = bookmarkButton;
    }
}
