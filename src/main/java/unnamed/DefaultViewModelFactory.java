package unnamed;
import kotlin.jvm.internal.ClassReference;

public final class DefaultViewModelFactory implements ViewModelFactory {
    @Override // unnamed.ViewModelFactory
    public final androidx.lifecycle.ViewModel create(ClassReference modelClass, CopiedLinkedHashMap copiedLinkedHashMap) {
        return new ViewModelImpl();
    }
}
