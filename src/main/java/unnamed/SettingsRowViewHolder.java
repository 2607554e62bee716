/*
 * View holder that finds its eight child views once, by id, in the constructor, so binding code
 * reads fields instead of searching the view tree on each bind. Every lookup is followed by a
 * getClass null check, so a layout missing one of these ids fails at construction with
 * NullPointerException. A view of the wrong type fails the cast with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.google.android.material.materialswitch.MaterialSwitch;

// Holds the views of one row: icon, texts, arrow, toggle, radio, value and separator.
public final class SettingsRowViewHolder extends RecyclerView.ViewHolder {
	public final TextView arrow;
	public final TextView title;
	public final ImageView radio;
	public final TextView value;
	public final ImageView icon;
	public final TextView subtitle;
	/**
	 * Kept as a plain View, with no cast, unlike the other fields.
	 */
	public final View separator;
	public final MaterialSwitch toggle;

	public SettingsRowViewHolder(View itemView) {
		super(itemView);
		// Each lookup is independent, so the order of the lookups does not matter.
		View findViewById = itemView.findViewById(R.id.row_icon);
		findViewById.getClass();
		this.icon = (ImageView) findViewById;
		View findViewById2 = itemView.findViewById(R.id.row_title);
		findViewById2.getClass();
		this.title = (TextView) findViewById2;
		View findViewById3 = itemView.findViewById(R.id.row_subtitle);
		findViewById3.getClass();
		this.subtitle = (TextView) findViewById3;
		View findViewById4 = itemView.findViewById(R.id.row_arrow);
		findViewById4.getClass();
		this.arrow = (TextView) findViewById4;
		View findViewById5 = itemView.findViewById(R.id.row_toggle);
		findViewById5.getClass();
		this.toggle = (MaterialSwitch) findViewById5;
		View findViewById6 = itemView.findViewById(R.id.row_radio);
		findViewById6.getClass();
		this.radio = (ImageView) findViewById6;
		View findViewById7 = itemView.findViewById(R.id.row_value);
		findViewById7.getClass();
		this.value = (TextView) findViewById7;
		View findViewById8 = itemView.findViewById(R.id.separator);
		findViewById8.getClass();
		this.separator = findViewById8;
	}
}
