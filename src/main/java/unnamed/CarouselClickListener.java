package unnamed;

import android.view.View;

import app.fenvarex.player.HomeActivity;

/**
 * Clicks on a home carousel page (kind 0) and on its more-details button (kind 1): both open the
 * page's item, which they receive by item index (not pager position).
 */
public final class CarouselClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int itemIndex;
    public final byte kind;

    public CarouselClickListener(HomeActivity activity, int itemIndex, byte kind) {
        this.activity = activity;
        this.itemIndex = itemIndex;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeCallback2 callback = this.activity.refreshCallback;
        if (callback != null) {
            callback.invoke(this.itemIndex);
        }
    }
}
