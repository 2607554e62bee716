package unnamed;

import app.fenvarex.player.ui.glass.GradientFocusFrame;
import androidx.recyclerview.widget.RecyclerView;

public final class FocusFrameHolder extends RecyclerView.ViewHolder {
    public final HighlightCardAdapter item;
    public final ProfileBinding host;

    public FocusFrameHolder(HighlightCardAdapter item, ProfileBinding host) {
        // The binding's root must be a GradientFocusFrame, or this cast throws ClassCastException.
        super((GradientFocusFrame) host.root);
        this.item = item;
        this.host = host;
    }
}
