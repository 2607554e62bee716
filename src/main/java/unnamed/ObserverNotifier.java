/*
 * Observable list of adapter observers that sends change events out to them, each method walking
 * the list from last to first. The byte set at construction picks the observer type only in
 * notifyChanged and notifyItemRangeInserted. Every other method casts to one fixed type: either
 * leanback's ObjectAdapter.DataObserver or RecyclerView.AdapterDataObserver. Observers are added
 * and removed through the inherited Observable registerObserver and unregisterObserver.
 */
package unnamed;

import android.database.Observable;

import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * With scrollState 0, the registered observers are leanback's ObjectAdapter.DataObserver; with any
 * other value, they are RecyclerView.AdapterDataObserver.
 */
public final class ObserverNotifier extends Observable {
    public final byte scrollState;

    public ObserverNotifier(byte b) {
        this.scrollState = b;
    }

    /**
     * True as soon as any observer is registered, whatever its type.
     */
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        switch (this.scrollState) {
            case 0:
                // Walking backwards means an observer that unregisters itself during its callback
                // only shifts entries already visited, so none is skipped.
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((ObjectAdapter.DataObserver) this.mObservers.get(index)).onChanged();
                }
                return;
            default:
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((RecyclerView.AdapterDataObserver) this.mObservers.get(index)).onChanged();
                }
                return;
        }
    }

    public final void notifyItemMoved(int i, int i2) {
        // Always casts to AdapterDataObserver whatever scrollState is; a leanback observer here throws
        // ClassCastException.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(index)).onItemRangeMoved(i, i2, 1);
        }
    }

    public final void notifyItemChanged(int i) {
        // Always casts to ObjectAdapter.DataObserver whatever scrollState is; it reports a one-item range with a
        // null payload.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((ObjectAdapter.DataObserver) this.mObservers.get(index)).onItemRangeChanged(i, 1, null);
        }
    }

    public void notifyItemRangeChanged(int i, int i2, Object obj) {
        // Forwards the payload unchanged to AdapterDataObserver; for example (2, 3, p) reports
        // positions 2, 3 and 4 as changed with payload p.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(index)).onItemRangeChanged(i, i2, obj);
        }
    }

    public final void notifyItemRemoved(int i) {
        // Always casts to ObjectAdapter.DataObserver and removes exactly one item at i.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((ObjectAdapter.DataObserver) this.mObservers.get(index)).onItemRangeRemoved(i, 1);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        // Here the second argument is a count: (3, 2) reports positions 3 and 4 as removed.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(index)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        // i is the first inserted position and i2 the number of inserted items, in both branches.
        switch (this.scrollState) {
            case 0:
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((ObjectAdapter.DataObserver) this.mObservers.get(index)).onItemRangeInserted(i, i2);
                }
                return;
            default:
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((RecyclerView.AdapterDataObserver) this.mObservers.get(index)).onItemRangeInserted(i, i2);
                }
                return;
        }
    }

    public final void notifyDataSetChanged() {
        // Calls onStateRestorationPolicyChanged on each observer, not onChanged, so a full data
        // refresh is not reported from here.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((RecyclerView.AdapterDataObserver) this.mObservers.get(index)).onStateRestorationPolicyChanged();
        }
    }
}
