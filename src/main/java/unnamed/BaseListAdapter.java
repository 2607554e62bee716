package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final ItemTracker differ;

    public BaseListAdapter(AdapterHost host) {
        ListChangeCallback callback = new ListChangeCallback(this);
        Object shared = ItemTracker.SHARED;
        SharedResourceHolder holder = new SharedResourceHolder(this);
        ExecutorService executor;
        // lazily creates the executor shared by all adapters
        synchronized (LoaderUtils.LOCK) {
            executor = LoaderUtils.sharedExecutor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                LoaderUtils.sharedExecutor = executor;
            }
        }
        KeyedCache config = new KeyedCache(executor, host, (byte) 12);
        this.differ = new ItemTracker(holder, config);
        this.differ.listeners.add(callback);
    }

    @Override
    public final int getItemCount() {
        // Count and items both come from the differ's current list.
        return this.differ.items.size();
    }

    public final Object getItem(int i) {
        return this.differ.items.get(i);
    }

    public void onCurrentListChanged(List previousList, List currentList) {
    }

    public final void submitList(List list) {
        // Submits with no completion callback.
        this.differ.submit(list, null);
    }
}
