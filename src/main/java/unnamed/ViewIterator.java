/*
 * Iterator over one of three sources picked by type: 0 a ReadOnlyList, 1 an object array, any
 * other value the children of a ViewGroup. index is the next position to return, and hasNext reads
 * the current size on every call, so a ViewGroup that changes while being walked is measured
 * afresh. Only the ViewGroup case supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;

public class ViewIterator implements Iterator<Object>, KMappedMarker {
    public int index;
    public final Object source;
    public final byte type;

    public ViewIterator(Object obj, byte b) {
        this.type = b;
        this.source = obj;
    }

    @Override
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
            case 1:
                if (this.index < ((Object[]) obj).length) {
                    z = true;
                }
                return z;
            default:
                if (this.index < ((ViewGroup) obj).getChildCount()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
                if (!hasNext()) {
                    ExceptionThrower.throwNoSuchElement();
                    return null;
                }
                // The index moves only after hasNext passes, so a failed next leaves it unchanged.
                ReadOnlyList readOnlyList = (ReadOnlyList) obj;
                int i2 = this.index;
                this.index = i2 + 1;
                return readOnlyList.get(i2);
            case 1:
                try {
                    // Bounds are left to the array access; the index is raised first, so on
                    // failure it is stepped back before NoSuchElementException is thrown.
                    int i3 = this.index;
                    this.index = i3 + 1;
                    return ((Object[]) obj)[i3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                int i4 = this.index;
                this.index = i4 + 1;
                // getChildAt gives null past the end, which turns into IndexOutOfBoundsException
                // with the index left advanced.
                View childAt = ((ViewGroup) obj).getChildAt(i4);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Example: after next returned child 2, index is 3; remove sets it to 2 and
                // deletes child 2, so the next call returns the former child 3.
                int i2 = this.index - 1;
                this.index = i2;
                ((ViewGroup) obj).removeViewAt(i2);
                return;
        }
    }
}
