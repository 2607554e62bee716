package unnamed;

import android.view.View;

/**
 * All three ids do the same thing. The cast throws ClassCastException if holder is not an
 * ItemViewHolder3.
 */
public final class FocusRequester2 implements Runnable {
    public final byte id;
    public final RowViewHolder holder;

    public FocusRequester2(RowViewHolder holder, byte id) {
        super();
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                final ItemViewHolder3 itemViewHolder = ((ItemViewHolder3) this.holder);
                final View typeOne = itemViewHolder.typeOne;
                // Skips requestFocus when the view or a descendant already has focus, so focus
                // already inside the view stays where it is.
                if (typeOne.hasFocus()) {
                    break;
                }
                typeOne.requestFocus();
                break;
            }
            case 1: {
                final ItemViewHolder3 itemViewHolder = ((ItemViewHolder3) this.holder);
                final View typeOne = itemViewHolder.typeOne;
                if (typeOne.hasFocus()) {
                    break;
                }
                typeOne.requestFocus();
                break;
            }
            default: {
                final ItemViewHolder3 itemViewHolder = ((ItemViewHolder3) this.holder);
                final View typeOne = itemViewHolder.typeOne;
                if (typeOne.hasFocus()) {
                    break;
                }
                typeOne.requestFocus();
                break;
            }
        }
    }
}
