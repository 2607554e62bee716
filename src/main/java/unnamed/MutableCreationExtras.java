package unnamed;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        // Starts from the entries of initialExtras. The no-argument form starts from EmptyCreationExtras.INSTANCE.
        this.extras.putAll(initialExtras.extras);
    }

    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
