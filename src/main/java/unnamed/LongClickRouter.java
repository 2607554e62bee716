package unnamed;

import android.view.View;

/**
 * Long presses on two kinds of card (both kind 1). A media card (two-argument form) tells its binder
 * through onAdded, the long-press twin of the onRemoved that ClickRouter kind 16 sends for a click;
 * nothing happens until both the item and the binder are set. A cast card (four-argument form) arms
 * the holder's press flag, so that the click Android sends on release is swallowed (ClickDispatcher2
 * kind 3), and hands the member to the section's long-click callback; without one the press is not
 * consumed.
 */
public final class LongClickRouter implements View.OnLongClickListener {
    private final Object target;
    private final Object holder;
    private final Object item;

    public LongClickRouter(Object target, byte kind) {
        this(target, null, null, kind);
    }

    public LongClickRouter(Object target, Object holder, Object item, byte kind) {
        this.target = target;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.holder == null) {
            MediaCardViewHolder card = (MediaCardViewHolder) this.target;
            if (card.item != null && card.binder != null) {
                card.binder.onAdded(card.item);
            }
            return true;
        }
        ValueTransform callback = ((ClubCardSection) this.target).onItemLongClick;
        if (callback == null) {
            return false;
        }
        ((PersonViewHolder) this.holder).pressFlag.consumed = true;
        callback.invoke(this.item);
        return true;
    }
}
