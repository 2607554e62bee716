package unnamed;

import androidx.recyclerview.widget.DiffUtil;

// HostItemCallback: the item callback of BaseListAdapter's differ, asking the AdapterHost it is made with whether two
// items are the same item (areItemsEqual) and have the same contents (areContentsEqual).
public final class HostItemCallback extends DiffUtil.ItemCallback {
    public final AdapterHost host;

    public HostItemCallback(AdapterHost host) {
        this.host = host;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.host.areItemsEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.host.areContentsEqual(oldItem, newItem);
    }
}
