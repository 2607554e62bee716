/*
 * Yields its one stored value exactly once; hasNext turns false after the first next call.
 */
package unnamed;

public final class SingleElementIterator extends AbstractEntryIterator {
    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object obj) {
        super((byte) 0);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        // A second next call goes to throwNoSuchElement; the null return is reached only if that
        // call returns.
        ExceptionThrower.throwNoSuchElement();
        return null;
    }
}
