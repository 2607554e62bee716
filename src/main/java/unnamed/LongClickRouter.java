package unnamed;

import android.view.View;

/**
 * A media card's long press (kind 1): tells its binder through onAdded, the long-press twin of the
 * onRemoved that ClickRouter kind 16 sends for a click; nothing happens until both the item and the
 * binder are set.
 */
public final class LongClickRouter implements View.OnLongClickListener {
    private final Object target;

    public LongClickRouter(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        MediaCardViewHolder card = (MediaCardViewHolder) this.target;
        if (card.item != null && card.binder != null) {
            card.binder.onAdded(card.item);
        }
        return true;
    }
}
