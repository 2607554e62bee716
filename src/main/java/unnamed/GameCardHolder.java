/*
 * A view holder for a game card that keeps its row state and SortMenu binding. The binding's
 * CardView becomes itemView, and a card from the binding is styled once in the constructor.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class GameCardHolder extends RecyclerView.ViewHolder {
    public final SortMenu binding;
    public final RowState owner;

    public GameCardHolder(RowState rowState, SortMenu sortMenu) {
        super((CardView) sortMenu.n);
        this.owner = rowState;
        this.binding = sortMenu;
        Converters.styleCardView((CardView) sortMenu.l);
    }
}
