package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class TimeLabelHolder extends ItemViewHolder3 {
    public final TextView timeLabel;

    public TimeLabelHolder(View view) {
        super(view);
        View timeLabelView = view.findViewById(R.id.time_label);
        // Throws at construction if the layout lacks this id.
        timeLabelView.getClass();
        this.timeLabel = (TextView) timeLabelView;
    }
}
