/*
 * Handles clicks for MovieItemActivity in one of two ways, chosen by variant. Nonzero shows the
 * activity's loading state and asks its view model to load again with the activity's playlistId,
 * mediaId and tmdbId. Zero reads the current description text, logo drawable and title text from
 * the activity's views and passes them, with the activity, to MediaDescriptionDialog.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.MovieItemActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MovieItemClickListener implements View.OnClickListener {
    public final byte variant;
    public final MovieItemActivity activity;

    public MovieItemClickListener(MovieItemActivity movieItemActivity, byte b) {
        this.variant = b;
        this.activity = movieItemActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            int i = MovieItemActivity.EMPTY_STATE;
            MovieItemActivity movieItemActivity = this.activity;
            // The loading state is shown first, then load is called with the activity's current
            // ids, so a retry reuses whatever ids the activity holds at click time.
            movieItemActivity.showLoadingState();
            MovieViewModel item = movieItemActivity.viewModel.getValue();
            item.load(movieItemActivity.playlistId, movieItemActivity.mediaId, movieItemActivity.tmdbId);
            return;
        }
        MovieItemActivity movieItemActivity2 = this.activity;
        TextView descriptionTextView = movieItemActivity2.description;
        // Each view field is checked before use; an unset one ends in
        // throwUninitializedPropertyAccessException naming that view, so the throw null after it
        // is never reached.
        if (descriptionTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        String string = descriptionTextView.getText().toString();
        ImageView logoImageView = movieItemActivity2.logo;
        if (logoImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logo");
            throw null;
        }
        Drawable drawable = logoImageView.getDrawable();
        TextView titleTextView = movieItemActivity2.title;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        // ImageView.getDrawable returns null when no image is set, so the dialog can receive a
        // null logo.
        app.fenvarex.player.ui.media.detail.MediaDescriptionDialog.INSTANCE.show(movieItemActivity2, string, drawable, titleTextView.getText().toString());
    }
}
