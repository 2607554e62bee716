/*
 * Kotlin function-reference object for Sequence.iterator(), shared as the single ITERATOR
 * instance; invoke casts its argument to a Sequence and returns a new iterator from it.
 */
package unnamed;

/**
 * Shared function reference to Sequence.iterator().
 */
public final class IteratorFunction extends KotlinFunctionRef implements ValueTransform {
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, kotlin.sequences.Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) obj;
        sequence.getClass();
        return sequence.iterator();
    }

    public IteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
