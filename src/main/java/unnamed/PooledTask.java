/*
 * Pooled record of two item holder infos and a type. obtain reuses an instance from a pool created
 * with 20, or creates a new one.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PooledTask {

    public static final ObjectPool POOL = new ObjectPool(20);

    public RecyclerView.ItemAnimator.ItemHolderInfo head;
    public RecyclerView.ItemAnimator.ItemHolderInfo tail;
    public int type;

    public static PooledTask obtain() {
        PooledTask event = (PooledTask) POOL.acquire();
        // A reused instance keeps its previous head, tail and type; obtain clears none of them.
        return event == null ? new PooledTask() : event;
    }
}
