/*
 * Caches the poster, title and two metadata views of a history item, plus the root's first child
 * as container, all looked up once when the holder is created.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView title;
    public final TextView meta;
    public final TextView submeta;
    public final View container;

    public HistoryViewHolder(View view) {
        super(view);

        View foundPoster = view.findViewById(R.id.history_poster);
        this.poster = (ImageView) foundPoster;

        View foundTitle = view.findViewById(R.id.history_title);
        this.title = (TextView) foundTitle;

        View foundMeta = view.findViewById(R.id.history_meta);
        this.meta = (TextView) foundMeta;

        View foundSubmeta = view.findViewById(R.id.history_meta2);
        this.submeta = (TextView) foundSubmeta;

        // The root view must be a ViewGroup or this cast throws ClassCastException; container is
        // null when the root has no children.
        ViewGroup parent = (ViewGroup) view;
        View firstChild = parent.getChildAt(0);
        this.container = firstChild;
    }
}
