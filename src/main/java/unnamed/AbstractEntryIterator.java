package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove (as Guava's UnmodifiableIterator). */
public abstract class AbstractEntryIterator implements Iterator {
    /** The subclass copies pass a byte id that this base does not read. */
    public AbstractEntryIterator(byte kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
