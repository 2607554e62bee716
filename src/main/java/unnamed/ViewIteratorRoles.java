package unnamed;

/**
 * ViewIterator's type 0 (the Kotlin runtime's read-only list iterator, made only by the left-out ReadOnlyList copy),
 * moved here unchanged; this file stays out of the build.
 */
public class ViewIteratorRoles {
    public int index;
    public final Object source;
    public final byte type;

    public ViewIteratorRoles(Object obj, byte b) {
        this.type = b;
        this.source = obj;
    }

    public final boolean hasNext() {
        int i = this.type;
        Object obj = this.source;
        boolean z = false;
        switch (i) {
            case 0:
                ReadOnlyList readOnlyList = (ReadOnlyList) obj;
                if (this.index < readOnlyList.size()) {
                    z = true;
                }
                return z;
        }
        return z;
    }

    public final Object next() {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
                if (!hasNext()) {
                    ExceptionThrower.throwNoSuchElement();
                    return null;
                }
                ReadOnlyList readOnlyList = (ReadOnlyList) obj;
                int i2 = this.index;
                this.index = i2 + 1;
                return readOnlyList.get(i2);
        }
        return null;
    }
}
