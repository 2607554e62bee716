package unnamed;

// EmptyCreationExtras: the creation extras with no entries (androidx.lifecycle's CreationExtras.Empty); written from
// ex2 (MutableCreationExtras), whose no-argument constructor starts from it.
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
