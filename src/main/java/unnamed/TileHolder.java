package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one quick toggle tile and the toggle it shows now (null until bound). */
public final class TileHolder {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public final TextView state;
    public ToggleItem item;

    public TileHolder(LinearLayout root, ImageView icon, TextView label, TextView state) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.state = state;
    }
}
