/*
 * Base callback for RecyclerView items: subclasses must handle binding; unbinding is an optional
 * no-op.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemCallback {
    public abstract void onBind(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position);

    public void onUnbind(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
