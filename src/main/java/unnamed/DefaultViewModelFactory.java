package unnamed;

public final class DefaultViewModelFactory implements ViewModelFactory {
    @Override // unnamed.ViewModelFactory
    public final ViewModelBase create(ClassReference modelClass, CopiedLinkedHashMap copiedLinkedHashMap) {
        return new ViewModelImpl();
    }
}
