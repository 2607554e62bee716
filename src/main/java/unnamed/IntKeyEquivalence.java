package unnamed;

public final class IntKeyEquivalence extends AdapterHost
{
    public final ValueTransform keyFunction;

    /**
     * Keys must be Numbers and are compared after intValue truncation. For example, 1.9 and 1.2
     * both give 1 and count as equal.
     */
    @Override
    public final boolean itemsEqual(final Object first, final Object second) {
        final ValueTransform keyFunction = this.keyFunction;
        return ((Number) keyFunction.invoke(first)).intValue() == ((Number) keyFunction.invoke(second)).intValue();
    }
    
    public IntKeyEquivalence(final ValueTransform keyFunction) {
        this.keyFunction = keyFunction;
    }
}
