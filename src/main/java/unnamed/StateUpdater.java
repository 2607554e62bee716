/*
 * Writes search results into a view model's state. Mode 0 converts a list with toItemModels and
 * passes it as the first copy argument. Any other mode passes its list unchanged as the third copy
 * argument. Both write stateFlow through a compare-and-set loop that rebuilds the copy from the
 * freshly read value on each attempt, and both return the Unit singleton.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements ValueTransform {
    public final byte mode;
    public final SearchResultsViewModel viewModel;

    public StateUpdater(SearchResultsViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        SearchResultsViewModel searchResultsViewModel = this.viewModel;
        switch (b) {
            case 0: {
                List list = (List) obj;
                // Mode 0 rejects a null list with NullPointerException; the other mode passes null
                // through to copy.
                list.getClass();
                MutableState mutableState = searchResultsViewModel.stateFlow;
                Object value;
                // Retry until the state is swapped without a concurrent change.
                while (!mutableState.compareAndSet(value = mutableState.getValue(), PickerSnapshot.copy((PickerSnapshot) value, searchResultsViewModel.toItemModels(list), null, null, false, false, 0, 125))) {
                }
                return unitObject;
            }
            default: {
                List list2 = (List) obj;
                MutableState mutableState2 = searchResultsViewModel.stateFlow;
                Object value2;
                while (!mutableState2.compareAndSet(value2 = mutableState2.getValue(), PickerSnapshot.copy((PickerSnapshot) value2, null, null, list2, false, false, 0, 119))) {
                }
                return unitObject;
            }
        }
    }
}
