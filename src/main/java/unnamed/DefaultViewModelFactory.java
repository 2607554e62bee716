/*
 * create ignores the requested model class and the extras, and always returns a new ViewModelImpl.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class DefaultViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final androidx.lifecycle.ViewModel create(KClass modelClass, CreationExtras extras) {
        return new ViewModelImpl();
    }
}
