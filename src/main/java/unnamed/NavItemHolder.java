/*
 * RecyclerView holder for a navigation entry. It looks up its icon, label, indicator and underline
 * views once, in the constructor, so binding code reuses them instead of searching each time. Each
 * getClass call throws NullPointerException if the layout lacks that id, so the item layout must
 * contain all four views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class NavItemHolder extends RecyclerView.ViewHolder {
    public final TextView icon;
    public final TextView label;
    public final View indicator;
    public final View underline;

    public NavItemHolder(View view) {
        super(view);
        View iconView = view.findViewById(R.id.nav_icon);
        iconView.getClass();
        this.icon = (TextView) iconView;
        View labelView = view.findViewById(R.id.nav_label);
        labelView.getClass();
        this.label = (TextView) labelView;
        View indicatorView = view.findViewById(R.id.nav_indicator);
        indicatorView.getClass();
        this.indicator = indicatorView;
        View underlineView = view.findViewById(R.id.nav_underline);
        underlineView.getClass();
        this.underline = underlineView;
    }
}
