/*
 * Shows subtitle setting choices as rows inside a PlayerControlView and marks the row at
 * selectedIndex with a visible check and a selected state. The row count comes from labels. values
 * is stored alongside but not read here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SubtitleSettingsAdapter extends RecyclerView.Adapter {
    public final String[] labels;
    public final float[] values;
    /**
     * Defaults to 0, so the first row is marked until this field is changed.
     */
    public int selectedIndex;
    public final androidx.media3.ui.PlayerControlView hostFragment;

    public SubtitleSettingsAdapter(androidx.media3.ui.PlayerControlView controlView, String[] labels, float[] values) {
        hostFragment = controlView;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return labels.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
        View view = subtitleViewHolder.checkView;
        View view2 = subtitleViewHolder.typeOne;
        if (i < labels.length) {
            subtitleViewHolder.textView.setText(labels[i]);
        }
        if (i == selectedIndex) {
            view2.setSelected(true);
            // INVISIBLE keeps the check's space, so row
            // text does not shift when selection changes.
            view.setVisibility(View.VISIBLE);
        } else {
            view2.setSelected(false);
            view.setVisibility(View.INVISIBLE);
        }
        // Each bind attaches a new ClickHandler carrying this adapter and position i, replacing
        // the listener a recycled row had.
        view2.setOnClickListener(new ClickHandler(this, i, (byte) 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the control view's context and attachToRoot false, because RecyclerView
        // attaches rows itself.
        return new SubtitleViewHolder(LayoutInflater.from(hostFragment.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }
}
