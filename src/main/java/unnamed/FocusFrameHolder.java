/*
 * RecyclerView row holder for a highlight card: the view comes from the binding's root, so code
 * holding the row reaches both the adapter and the generated view references.
 */
package unnamed;

import app.fenvarex.player.databinding.ItemHighlightCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FocusFrameHolder extends RecyclerView.ViewHolder {
    public final HighlightCardAdapter item;
    public final ItemHighlightCardBinding host;

    public FocusFrameHolder(HighlightCardAdapter item, ItemHighlightCardBinding host) {
        // The binding's root is the card's GradientFocusFrame.
        super(host.getRoot());
        this.item = item;
        this.host = host;
    }
}
