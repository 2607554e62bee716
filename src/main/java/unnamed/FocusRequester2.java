/*
 * Runnable that, when run, gives focus to the item view of the row holder passed at construction.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * All three ids do the same thing. The cast throws ClassCastException if holder is not an
 * RecyclerView.ViewHolder.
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
                final RecyclerView.ViewHolder itemViewHolder = ((RecyclerView.ViewHolder) this.holder);
                final View typeOne = itemViewHolder.itemView;
                // hasFocus() is also true when a descendant holds focus, so focus already inside
                // the row stays where it is.
                if (typeOne.hasFocus()) {
                    break;
                }
                // The boolean returned by requestFocus is ignored. A non-focusable view simply
                // stays unfocused.
                typeOne.requestFocus();
                break;
            }
            case 1: {
                final RecyclerView.ViewHolder itemViewHolder = ((RecyclerView.ViewHolder) this.holder);
                final View typeOne = itemViewHolder.itemView;
                if (typeOne.hasFocus()) {
                    break;
                }
                typeOne.requestFocus();
                break;
            }
            default: {
                final RecyclerView.ViewHolder itemViewHolder = ((RecyclerView.ViewHolder) this.holder);
                final View typeOne = itemViewHolder.itemView;
                if (typeOne.hasFocus()) {
                    break;
                }
                typeOne.requestFocus();
                break;
            }
        }
    }
}
