package unnamed;
import androidx.recyclerview.widget.RecyclerView;

/**
 * adapter holds the adapter and binding the row binding. The row binding's root becomes this
 * holder's view.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final HallOfFameBinding binding;

    public ItemViewHolder(SportsCardAdapter sportsCardAdapter, HallOfFameBinding hallOfFameBinding) {
        super(hallOfFameBinding.root);
        this.adapter = sportsCardAdapter;
        this.binding = hallOfFameBinding;
    }
}
