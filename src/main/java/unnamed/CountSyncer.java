/*
 * Ties a RecyclerView adapter to a ControlsController, an ApiCallback and a SpliceComponent. It
 * records the adapter's item count in lastCount and registers an ItemCountObserver on the
 * adapter's observable, so later data changes reach this instance.
 */
package unnamed;

import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

public final class CountSyncer {
    public final RecyclerView.Adapter repository;
    public final ControlsController scheduler;
    public final ApiCallback selectionHelper;
    public final SpliceComponent preferences;
    public int lastCount;

    public CountSyncer(RecyclerView.Adapter repository2, ControlsController controlsController, ActiveMediaItem activeMediaItem, SpliceComponent spliceComponent) {
        ItemCountObserver observer = new ItemCountObserver(this, (byte) 0);
        repository = repository2;
        scheduler = controlsController;
        Objects.requireNonNull(activeMediaItem);
        selectionHelper = new ApiCallback(activeMediaItem, this);
        preferences = spliceComponent;
        // The count is read before the observer is registered, so lastCount starts as the item
        // count at construction time.
        lastCount = repository2.getItemCount();
        repository2.observable.registerObserver(observer);
    }
}
