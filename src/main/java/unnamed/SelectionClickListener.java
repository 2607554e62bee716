/*
 * Click listener that asks the CastDetailActivity to update its tabs with the two lists, but only
 * when items is non-empty. Mode 0 passes otherItems first with false; any other mode passes items
 * first with true.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.CastDetailActivity;

import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {
    public final byte mode;
    public final List items;
    public final CastDetailActivity activity;
    public final List otherItems;

    public SelectionClickListener(List list, CastDetailActivity castDetailActivity, List list2, byte b) {
        this.mode = b;
        this.items = list;
        this.activity = castDetailActivity;
        this.otherItems = list2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.items;
        CastDetailActivity castDetailActivity = this.activity;
        List list2 = this.otherItems;
        switch (this.mode) {
            case 0: {
                int i = CastDetailActivity.INITIAL_VALUE;
                // An empty items list makes the click a no-op in both modes, even if otherItems
                // has content.
                if (list.isEmpty()) {
                    return;
                }
                castDetailActivity.updateTabs(list2, list, false);
                return;
            }
            default: {
                int i = CastDetailActivity.INITIAL_VALUE;
                if (list.isEmpty()) {
                    return;
                }
                castDetailActivity.updateTabs(list, list2, true);
                return;
            }
        }
    }
}
