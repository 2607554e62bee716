/*
 * Holds the chevron and name TextViews of a playlist row, looked up once when the holder is
 * created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final TextView chevronView;
    public final TextView nameView;

    public PlaylistViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.playlist_chevron);
        // getClass throws NullPointerException when the layout lacks the view, failing at creation
        // instead of at bind time.
        findViewById.getClass();
        this.chevronView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.playlist_name);
        findViewById2.getClass();
        this.nameView = (TextView) findViewById2;
    }
}
