package unnamed;

public final class ex2 extends CreationExtras {
    public ex2(CreationExtras initialExtras) {
        // Starts from the entries of initialExtras. The no-argument form starts from EmptyCreationExtras.INSTANCE.
        this.extras.putAll(initialExtras.extras);
    }

    public ex2() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
