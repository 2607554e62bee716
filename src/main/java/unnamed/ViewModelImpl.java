package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model that DefaultViewModelFactory makes for every class it is asked for, with no arguments; it has no
 * members of its own.
 */
public final class ViewModelImpl extends ViewModel {
}
