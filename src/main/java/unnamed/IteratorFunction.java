package unnamed;

/**
 * Shared function reference to ItemSequence.iterator().
 */
public final class IteratorFunction extends KotlinFunctionRef implements ValueTransform {
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, ItemSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        ItemSequence sequence = (ItemSequence) obj;
        // A null argument throws NullPointerException here, before iterator is reached.
        sequence.getClass();
        return sequence.iterator();
    }

    public IteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
