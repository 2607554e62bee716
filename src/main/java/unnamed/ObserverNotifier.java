package unnamed;

import android.database.Observable;

/**
 * With scrollState 0, the registered observers are ListObserver; with any other value, they are
 * DataObserver.
 */
public final class ObserverNotifier extends Observable {
    public final byte scrollState;

    public ObserverNotifier(byte b) {
        this.scrollState = b;
    }

    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        switch (this.scrollState) {
            case 0:
                // Walking from the end keeps the remaining indices valid if an observer
                // unregisters itself during its callback.
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((ListObserver) this.mObservers.get(index)).target.refresh();
                }
                return;
            default:
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((DataObserver) this.mObservers.get(index)).onChanged();
                }
                return;
        }
    }

    public final void notifyItemMoved(int i, int i2) {
        // Always casts to DataObserver whatever scrollState is; a ListObserver here throws
        // ClassCastException.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((DataObserver) this.mObservers.get(index)).onItemMoved(i, i2);
        }
    }

    public final void notifyItemChanged(int i) {
        // Always casts to ListObserver whatever scrollState is; it reports a one-item range with a
        // null payload.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((ListObserver) this.mObservers.get(index)).target.typeOne.onRangeChanged(i, 1, null);
        }
    }

    public void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((DataObserver) this.mObservers.get(index)).onItemRangeChanged(i, i2, obj);
        }
    }

    public final void notifyItemRemoved(int i) {
        // Always casts to ListObserver and removes exactly one item at i.
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((ListObserver) this.mObservers.get(index)).target.onItemsRemoved(i, 1);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((DataObserver) this.mObservers.get(index)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        switch (this.scrollState) {
            case 0:
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((ListObserver) this.mObservers.get(index)).target.onItemsInserted(i, i2);
                }
                return;
            default:
                for (int index = this.mObservers.size() - 1; index >= 0; index--) {
                    ((DataObserver) this.mObservers.get(index)).onItemRangeInserted(i, i2);
                }
                return;
        }
    }

    public final void notifyDataSetChanged() {
        for (int index = this.mObservers.size() - 1; index >= 0; index--) {
            ((DataObserver) this.mObservers.get(index)).onDataSetChanged();
        }
    }
}
