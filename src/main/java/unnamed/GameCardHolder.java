package unnamed;

import androidx.cardview.widget.CardView;

public final class GameCardHolder extends ItemViewHolder3 {
    public final SortMenu binding;
    public final RowState owner;

    public GameCardHolder(RowState rowState, SortMenu sortMenu) {
        super((CardView) sortMenu.n);
        this.owner = rowState;
        this.binding = sortMenu;
        Converters.styleCardView((CardView) sortMenu.l);
    }
}
