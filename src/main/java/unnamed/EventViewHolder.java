/*
 * Holds the six child views of one event timeline row, found once by id when the holder is built
 * so binding code can reuse them without more lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for event timeline rows.
 */

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeView;
    public final TextView iconView;
    public final TextView titleView;
    public final TextView detailView;
    public final ImageView teamLogoView;
    public final View ringView;

    public EventViewHolder(View view) {
        super(view);

        var found = view.findViewById(R.id.tvTime);
        // Each getClass call throws NullPointerException at once if the layout lacks that id,
        // rather than failing later during binding.
        found.getClass();
        timeView = (TextView) found;

        found = view.findViewById(R.id.tvEventIcon);
        found.getClass();
        iconView = (TextView) found;

        found = view.findViewById(R.id.tvEventTitle);
        found.getClass();
        titleView = (TextView) found;

        found = view.findViewById(R.id.tvEventDetail);
        found.getClass();
        detailView = (TextView) found;

        found = view.findViewById(R.id.ivTeamLogo);
        found.getClass();
        teamLogoView = (ImageView) found;

        found = view.findViewById(R.id.eventRing);
        found.getClass();
        // The ring is kept as a plain View because only View methods are needed on it.
        ringView = found;
    }
}
