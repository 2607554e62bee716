/*
 * RecyclerView adapter whose items live in an AsyncListDiffer instead of a field of its own.
 * submitList passes each new list to the differ, which diffs it against the current list on a pool
 * shared by every instance, using item rules from HostItemCallback built on the host. It pushes
 * the changes to this adapter through AdapterListUpdateCallback and reports list swaps to
 * ListChangeCallback. Subclasses read rows through getItem and may override onCurrentListChanged.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;

    public BaseListAdapter(AdapterHost host) {
        ListChangeCallback callback = new ListChangeCallback(this);
        AdapterListUpdateCallback holder = new AdapterListUpdateCallback(this);
        ExecutorService executor;
        // lazily creates the executor shared by all adapters
        synchronized (LoaderUtils.LOCK) {
            executor = LoaderUtils.sharedExecutor;
            if (executor == null) {
                // Created once under the lock, so every adapter reuses the same two threads for
                // diffing instead of each starting its own pool.
                executor = Executors.newFixedThreadPool(2);
                LoaderUtils.sharedExecutor = executor;
            }
        }
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(new HostItemCallback(host)).setBackgroundThreadExecutor(executor).build();
        this.differ = new AsyncListDiffer(holder, config);
        this.differ.addListListener(callback);
    }

    @Override
    public final int getItemCount() {
        // Reads the differ's current list, so the count stays 0 until the first submitted list has
        // been committed.
        return this.differ.getCurrentList().size();
    }

    public final Object getItem(int i) {
        return this.differ.getCurrentList().get(i);
    }

    public void onCurrentListChanged(List previousList, List currentList) {
    }

    public final void submitList(List list) {
        // No commit callback is passed, and the differ decides when the new list replaces the
        // current one.
        this.differ.submitList(list, null);
    }
}
