/*
 * RecyclerView holder for one episode row that looks up its nine child views once, at
 * construction, so binding code reaches them through final fields without repeated findViewById
 * calls. It also carries a mutable selected flag that starts false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView durationView;
    public final ImageView thumbnailView;
    public final ProgressBar progressBar;
    public final View progressGradient;
    public final TextView watchedBadge;
    public final TextView episodeBadge;
    public final TextView playIcon;
    /**
     * Plain mutable state for outside code to set; the holder itself never reads or writes it.
     */
    public boolean selected;
    public EpisodeViewHolder(View root) {
        super(root);
        this.root = root;
        View viewRequireViewById = root.findViewById(R.id.episode_title);
        // getClass() makes construction fail with NullPointerException as soon as an id is missing
        // from the row layout, rather than later during binding; each lookup below repeats this
        // check.
        viewRequireViewById.getClass();
        // The cast throws ClassCastException if the layout gives this id a view of another type.
        this.titleView = (TextView) viewRequireViewById;
        View viewRequireViewById2 = root.findViewById(R.id.episode_description);
        viewRequireViewById2.getClass();
        this.descriptionView = (TextView) viewRequireViewById2;
        View viewRequireViewById3 = root.findViewById(R.id.episode_duration);
        viewRequireViewById3.getClass();
        this.durationView = (TextView) viewRequireViewById3;
        View viewRequireViewById4 = root.findViewById(R.id.episode_thumbnail);
        viewRequireViewById4.getClass();
        this.thumbnailView = (ImageView) viewRequireViewById4;
        View viewRequireViewById5 = root.findViewById(R.id.watch_progress);
        viewRequireViewById5.getClass();
        this.progressBar = (ProgressBar) viewRequireViewById5;
        View viewRequireViewById6 = root.findViewById(R.id.progress_gradient);
        viewRequireViewById6.getClass();
        // Stored as a plain View, so no cast can fail for this id.
        this.progressGradient = viewRequireViewById6;
        View viewRequireViewById7 = root.findViewById(R.id.watched_badge);
        viewRequireViewById7.getClass();
        this.watchedBadge = (TextView) viewRequireViewById7;
        View viewRequireViewById8 = root.findViewById(R.id.episode_badge);
        viewRequireViewById8.getClass();
        this.episodeBadge = (TextView) viewRequireViewById8;
        View viewRequireViewById9 = root.findViewById(R.id.episode_play_icon);
        viewRequireViewById9.getClass();
        this.playIcon = (TextView) viewRequireViewById9;
    }
}
