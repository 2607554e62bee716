/*
 * Keeps the views of one now-playing list row for binding: the root LinearLayout, artwork, title,
 * subtitle and duration texts, a progress bar and an EqualizerView. The caller supplies all of
 * them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.playback.ui.overlay.view.EqualizerView;
import androidx.recyclerview.widget.RecyclerView;

public final class NowPlayingViewHolder extends RecyclerView.ViewHolder {
    public final android.widget.LinearLayout itemLayout;
    public final ImageView artwork;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final ProgressBar progressBar;
    public final EqualizerView equalizerView;

    public NowPlayingViewHolder(android.widget.LinearLayout layout, ImageView artworkView, TextView title, ProgressBar progress, TextView subtitle, EqualizerView equalizer, TextView duration) {
        // The layout passed in becomes the holder's item view and is also stored as itemLayout.
        super(layout);
        this.itemLayout = layout;
        this.artwork = artworkView;
        this.titleText = title;
        this.progressBar = progress;
        this.subtitleText = subtitle;
        this.equalizerView = equalizer;
        this.durationText = duration;
    }
}
