/*
 * RecyclerView view holder whose item view is the binding's root; the NavBinding stays available
 * through config.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

public final class StateHolder extends RecyclerView.ViewHolder
{
    public final NavBinding config;

    public StateHolder(final NavBinding config) {
        super(config.root);
        this.config = config;
    }
}
