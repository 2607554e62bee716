/*
 * Keeps a list of items and reports each change to an ObserverNotifier with the exact position
 * affected, so observers can update single entries. add always appends: with 3 items, it inserts
 * at index 3 and reports the range (3, 1).
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableList {
    public MediaResolver adapter;
    public final ArrayList items;
    public final ObserverNotifier notifier;

    public ObservableList(ViewHolderAdapter viewHolderAdapter) {
        ObserverNotifier observerNotifier = new ObserverNotifier((byte) 0);
        this.notifier = observerNotifier;
        MediaResolver mediaResolver = new MediaResolver(viewHolderAdapter, (byte) 0);
        // Observers are only told when an existing adapter gets replaced
        boolean z = this.adapter != null;
        this.adapter = mediaResolver;
        if (z) {
            observerNotifier.notifyChanged();
        }
        this.items = new ArrayList();
        new ArrayList();
    }

    public final void add(Object obj) {
        int size = this.items.size();
        this.items.add(size, obj);
        this.notifier.notifyItemRangeInserted(size, 1);
    }

    public final void set(int i, Object obj) {
        // ArrayList.set throws for an index at or beyond the size, before any notification is
        // sent.
        this.items.set(i, obj);
        this.notifier.notifyItemChanged(i);
    }
}
