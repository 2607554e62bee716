/*
 * Single-argument function whose behaviour is picked by a byte, and every call returns the Unit
 * instance. Variants 0 and 1 hand a back event to an enabled ObservableToggle held in a
 * BackPressHandler's deque. Variant 0 records the toggle it finds as the handler's current
 * callback and calls onItemRemoved. Variant 1 reuses the recorded toggle if there is one, searches
 * without storing otherwise, and calls onItemAdded. So variant 0 must run before variant 1 for
 * both to reach the same toggle. Any other byte cancels a Future and ignores its Throwable
 * argument.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import java.util.ListIterator;
import java.util.concurrent.Future;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Lambda;

/**
 * scrollState 0 and 1 pass a BackEventCompat to a BackPressHandler callback; any other value cancels the
 * state object.
 */
public final class MarkerSelector extends Lambda implements ValueTransform {
    /**
     * Variant selector: 0 and 1 need a BackPressHandler in state and any other value needs a
     * Future; a mismatch throws ClassCastException in invoke.
     */
    public final byte scrollState;
    public final Object state;

    public MarkerSelector(Object obj, byte b) {
        super(1);
        this.scrollState = b;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object next = null;
        switch (this.scrollState) {
            case 0:
                BackEventCompat listItem = (BackEventCompat) obj;
                // getClass acts as a null check and throws NullPointerException for a null event.
                listItem.getClass();
                BackPressHandler backPressHandler = (BackPressHandler) this.state;
                ArrayDeque callbacks = backPressHandler.callbacks;
                // Searches from the end for the last enabled callback
                ListIterator it = callbacks.listIterator(callbacks.getSize());
                while (it.hasPrevious()) {
                    Object previous = it.previous();
                    if (((ObservableToggle) previous).enabled) {
                        next = previous;
                        break;
                    }
                }
                ObservableToggle observableToggle = (ObservableToggle) next;
                // Stored even when null, so with no enabled toggle the handler's current callback
                // is cleared and a later variant 1 searches again.
                backPressHandler.currentCallback = observableToggle;
                if (observableToggle != null) {
                    observableToggle.onItemRemoved(listItem);
                }
                return UnitObject.INSTANCE;
            case 1:
                BackEventCompat listItem2 = (BackEventCompat) obj;
                listItem2.getClass();
                BackPressHandler backPressHandler2 = (BackPressHandler) this.state;
                ObservableToggle current = backPressHandler2.currentCallback;
                // Only this fallback searches the deque; the toggle it finds is used for this call
                // alone and is not written back to currentCallback.
                if (current == null) {
                    ArrayDeque callbacks2 = backPressHandler2.callbacks;
                    ListIterator it2 = callbacks2.listIterator(callbacks2.getSize());
                    while (it2.hasPrevious()) {
                        Object previous = it2.previous();
                        if (((ObservableToggle) previous).enabled) {
                            next = previous;
                            break;
                        }
                    }
                    current = (ObservableToggle) next;
                }
                if (current != null) {
                    current.onItemAdded(listItem2);
                }
                return UnitObject.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                ((Future) this.state).cancel(false);
                return UnitObject.INSTANCE;
        }
    }
}
