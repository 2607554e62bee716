package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A roster dialog's start (its onReady): focus goes to the first chip of its filter row and the
 * grid's scroll starts at the top.
 */
public final class FilterRowFocusAction implements ValueTransform {
    public final byte kind;
    public final LinearLayout filterRow;
    public final ScrollView scroll;

    public FilterRowFocusAction(byte kind, LinearLayout filterRow, ScrollView scroll) {
        this.kind = kind;
        this.filterRow = filterRow;
        this.scroll = scroll;
    }

    @Override
    public final Object invoke(Object root) {
        View firstChip = this.filterRow.getChildAt(0);
        if (firstChip != null) {
            firstChip.requestFocus();
        }
        this.scroll.scrollTo(0, 0);
        return UnitObject.INSTANCE;
    }
}
