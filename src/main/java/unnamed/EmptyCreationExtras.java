package unnamed;

// EmptyCreationExtras: the creation extras with no entries (androidx.lifecycle's CreationExtras.Empty);
// MutableCreationExtras's no-argument constructor starts from it.
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
