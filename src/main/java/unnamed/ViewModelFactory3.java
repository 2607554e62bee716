/*
 * ViewModel factory that chooses by its kind byte: 0 builds a FlagViewModel with true, and any
 * other value builds a ListViewModel, whatever class is requested.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
    public final byte kind;

    public ViewModelFactory3(byte b) {
        this.kind = b;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new FlagViewModel(true);
            default:
                return new ListViewModel();
        }
    }
}
