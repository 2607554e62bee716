package unnamed;

import androidx.lifecycle.ViewModel;

// FlagViewModel: a view model made with one flag (ViewModelFactory3 kind 0 makes it with true); its
// callers call only the constructor.
public final class FlagViewModel extends ViewModel {
    public final boolean flag;

    public FlagViewModel(boolean flag) {
        this.flag = flag;
    }
}
