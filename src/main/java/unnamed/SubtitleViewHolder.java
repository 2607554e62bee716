package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * Row of the subtitle settings list (exo_styled_sub_settings_list_item): its label, the check
 * mark of the selected row, and the row itself, which takes the clicks.
 */
public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;
    public final View typeOne;

    public SubtitleViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.exo_text);
        this.checkView = itemView.findViewById(R.id.exo_check);
        this.typeOne = itemView;
    }
}
