/*
 * RecyclerView holder that finds its time_label TextView once in the constructor. A layout without
 * that id makes getClass throw NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class TimeLabelHolder extends RecyclerView.ViewHolder {
    public final TextView timeLabel;

    public TimeLabelHolder(View view) {
        super(view);
        View timeLabelView = view.findViewById(R.id.time_label);
        timeLabelView.getClass();
        this.timeLabel = (TextView) timeLabelView;
    }
}
