/*
 * Keeps one staff card's views for SportsCardAdapter, looking up the photo, name, role and detail
 * views once when the holder is built so later binding can reuse them without further lookups.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;

/**
 * A staff card of SportsCardAdapter (item_team_staff_card, whose root is the card): photo, name, role
 * label and detail line.
 */
public final class StaffHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final View card;
    public final ImageView photoImage;
    public final TextView nameText;
    public final TextView roleLabelText;
    public final TextView detailText;

    public StaffHolder(SportsCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The card is the item view itself, since that layout's root is the card.
        this.card = itemView;
        this.photoImage = itemView.findViewById(R.id.ivStaffPhoto);
        this.nameText = itemView.findViewById(R.id.tvStaffName);
        this.roleLabelText = itemView.findViewById(R.id.tvStaffRole);
        // The detail line is the tvStaffNationality view.
        this.detailText = itemView.findViewById(R.id.tvStaffNationality);
    }
}
