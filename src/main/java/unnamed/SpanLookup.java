/*
 * Base class whose two untyped fields serve three unrelated roles, chosen by the constructor. The
 * roles are grid span lookup with two SparseIntArray caches, broadcast receiver registration
 * against a DelegateOwner's context, and a cache of MenuItem wrappers keyed by CompatMenuItem.
 * Each role casts receiver and host to its own types, so an instance must only use the methods
 * that match the constructor that built it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

public abstract class SpanLookup {
    public Object receiver;
    public Object host;

    public SpanLookup(Context context) {
        this.receiver = context;
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getSpanCount();

    public abstract void onChanged();

    public SpanLookup() {
        this.receiver = new SparseIntArray();
        this.host = new SparseIntArray();
    }

    /**
     * The default span size of 1 makes every position a single cell unless a subclass overrides
     * it.
     */
    public int getSpanSize(int position) {
        return 1;
    }

    public void clearSpanIndexCache() {
        ((SparseIntArray) this.receiver).clear();
    }

    /**
     * Any earlier registration is removed first so the receiver is not registered twice; a filter
     * with no actions leaves nothing registered.
     */
    public void register() {
        unregister();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if (((ConnectivityReceiver) this.receiver) == null) {
            // unregister has just cleared the field, so a new ConnectivityReceiver bound to this
            // lookup is created for the filter.
            this.receiver = new ConnectivityReceiver(this, (byte) 1);
        }
        ((DelegateOwner) this.host).context.registerReceiver((ConnectivityReceiver) this.receiver, filter);
    }

    public SpanLookup(DelegateOwner delegateOwner) {
        this.host = delegateOwner;
    }

    public void unregister() {
        ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.receiver;
        if (connectivityReceiver != null) {
            // Unregistering a receiver the context does not hold throws IllegalArgumentException,
            // which is ignored so the field is still cleared.
            try {
                ((DelegateOwner) this.host).context.unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException unused) {
            }
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Only CompatMenuItem instances get wrapped; any other item is returned as is.
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        ArraySetBase arraySetBase = (ArraySetBase) this.host;
        if (arraySetBase == null) {
            arraySetBase = new ArraySetBase(0);
            this.host = arraySetBase;
        }
        // Wrappers are cached per item, so repeated calls for the same item return the same
        // wrapper.
        MenuItem wrapped = (MenuItem) arraySetBase.get(compatItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper((Context) this.receiver, compatItem);
            ((ArraySetBase) this.host).put(compatItem, wrapped);
        }
        return wrapped;
    }

    /**
     * Sums spans over every earlier position. A row closes when the sum reaches spanCount exactly,
     * and an item that overflows starts the next row with its own size. For example, with
     * spanCount 3 and sizes 2,2,1, position 1 starts row 1 with a sum of 2, and position 2 fits
     * into that row.
     */
    public int getSpanGroupIndex(int position, int spanCount) {
        int itemSize = getSpanSize(position);
        int spanSum = 0;
        int group = 0;
        for (int index = 0; index < position; index++) {
            int size = getSpanSize(index);
            spanSum += size;
            if (spanSum == spanCount) {
                group++;
                spanSum = 0;
            } else if (spanSum > spanCount) {
                group++;
                spanSum = size;
            }
        }
        // The item starts a new row itself when it does not fit after the current sum.
        return spanSum + itemSize > spanCount ? group + 1 : group;
    }

    public int getSpanIndex(int position, int spanCount) {
        int itemSize = getSpanSize(position);
        // A full-width item always starts at span 0.
        if (itemSize == spanCount) {
            return 0;
        }
        int spanSum = 0;
        for (int index = 0; index < position; index++) {
            int size = getSpanSize(index);
            spanSum += size;
            if (spanSum == spanCount) {
                spanSum = 0;
            } else if (spanSum > spanCount) {
                spanSum = size;
            }
        }
        // Returns the column where the item begins, or 0 when it wraps; with spanCount 3 and sizes
        // 1,1,2, the third item would need columns 2 and 3, so it gets index 0.
        return spanSum + itemSize > spanCount ? 0 : spanSum;
    }
}
