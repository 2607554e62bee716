/*
 * Holds the four text views of one head-to-head row, looked up once when the holder is made so
 * that binding a meeting only sets their text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/** A past meeting of the two teams in a game's head-to-head list (item_h2h_meeting). */
public final class H2hViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;
    public final TextView homeTeamText;
    public final TextView awayTeamText;
    public final TextView scoreText;

    /**
     * The item view must come from the meeting row layout, since all four ids are looked up inside
     * it.
     */
    public H2hViewHolder(View itemView) {
        super(itemView);
        this.dateText = itemView.findViewById(R.id.tvMeetingDate);
        this.homeTeamText = itemView.findViewById(R.id.tvHomeTeam);
        this.awayTeamText = itemView.findViewById(R.id.tvAwayTeam);
        this.scoreText = itemView.findViewById(R.id.tvMeetingScore);
    }
}
