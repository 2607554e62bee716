package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

// ListChangeCallback: BaseListAdapter's list listener on its differ, handing each list change to the adapter's
// onCurrentListChanged.
public final class ListChangeCallback implements AsyncListDiffer.ListListener {
    public final BaseListAdapter adapter;

    public ListChangeCallback(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        this.adapter.onCurrentListChanged(previousList, currentList);
    }
}
