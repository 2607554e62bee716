package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** One tab of the league screen's tab bar: the tab, its icon and label, and the section it shows. */
public final class TabHolder {
    public final LinearLayout tab;
    public final TextView icon;
    public final TextView label;
    public final LinearLayout section;

    public TabHolder(LinearLayout tab, TextView icon, TextView label, LinearLayout section) {
        this.tab = tab;
        this.icon = icon;
        this.label = label;
        this.section = section;
    }
}
