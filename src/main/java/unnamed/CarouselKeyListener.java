package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.fenvarex.player.HomeActivity;

/**
 * D-pad keys on one page of the home carousel (kind 1). The page answers them as the carousel
 * itself does (KeyListenerAdapter kind 0): up moves focus to the weather widget, left and right
 * restart the auto-advance delay and still reach the pager. itemIndex is the page's item, as the
 * page's click listener gets it.
 */
public final class CarouselKeyListener implements View.OnKeyListener {
    public final HomeActivity activity;
    public final int itemIndex;
    public final byte kind;

    public CarouselKeyListener(HomeActivity activity, int itemIndex, byte kind) {
        this.activity = activity;
        this.itemIndex = itemIndex;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return new KeyListenerAdapter(this.activity, (byte) 0).onKey(view, keyCode, event);
    }
}
