package unnamed;

public final class ex2 extends ch0 {
    public ex2(ch0 initialExtras) {
        // Starts from the entries of initialExtras. The no-argument form starts from bh0.b.
        this.a.putAll(initialExtras.a);
    }

    public ex2() {
        this(bh0.b);
    }
}
