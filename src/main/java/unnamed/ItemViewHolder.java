package unnamed;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding holds the adapter and item holds the row binding. The row binding's root becomes this
 * holder's view.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter binding;
    public final HallOfFameBinding item;

    public ItemViewHolder(SportsCardAdapter sportsCardAdapter, HallOfFameBinding hallOfFameBinding) {
        super(hallOfFameBinding.root);
        this.binding = sportsCardAdapter;
        this.item = hallOfFameBinding;
    }
}
