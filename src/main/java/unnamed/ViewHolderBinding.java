/*
 * RecyclerView holder that keeps the adapter and callback passed in at construction. onBind does
 * nothing, and the mutable tag and adapterState fields start null until something assigns them.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBinding extends RecyclerView.ViewHolder implements Bindable {
    public final ViewBoundAction callback;
    public final ViewHolderAdapter owner;
    public Object tag;
    public AdapterState adapterState;

    public ViewHolderBinding(ViewHolderAdapter viewHolderAdapter, View view, ViewBoundAction viewBoundAction) {
        super(view);
        this.owner = viewHolderAdapter;
        this.callback = viewBoundAction;
    }

    @Override
    public final void onBind() {
    }
}
