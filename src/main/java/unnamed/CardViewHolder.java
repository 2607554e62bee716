/*
 * Wraps a card binding in a RecyclerView holder whose item view is the binding's cardView, and
 * styles the separate contentView card once at construction.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ActivityBinding binding;
    public final CardPresenter presenter;

    public CardViewHolder(CardPresenter cardPresenter, ActivityBinding activityBinding) {
        super((CardView) activityBinding.cardView);
        this.presenter = cardPresenter;
        this.binding = activityBinding;
        CardView cardView = (CardView) activityBinding.contentView;
        // Throws NullPointerException here if contentView is null, before any styling runs.
        cardView.getClass();
        StandingsHelper.styleCardView(cardView);
    }
}
