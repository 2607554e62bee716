/*
 * Caches the poster image and two text views of one cast row in a RecyclerView, so binding code
 * does not need to look them up again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class CastHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView name;
    public final TextView counts;

    public CastHolder(final View itemView) {
        super(itemView);
        // Each lookup is cast to its expected view type, so a layout that puts another view type
        // under these ids fails here.
        final View imageView = itemView.findViewById(R.id.result_poster);
        poster = (ImageView) imageView;
        final View textView = itemView.findViewById(R.id.cast_name);
        name = (TextView) textView;
        final View secondTextView = itemView.findViewById(R.id.cast_counts);
        counts = (TextView) secondTextView;
    }
}
