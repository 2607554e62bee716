/*
 * Read-only random-access list base with static factories that null-check elements and wrap arrays
 * in ConfigLock instances. Each factory copies or takes an array, runs
 * AppUtils.checkNoNullElements on it, and hands it to fromTrustedArray, which returns the shared
 * ConfigLock.EMPTY for length zero. Equality, hashing and index searches are built on size() and
 * get(), which subclasses supply. The index-based mutators throw. Iteration goes through
 * ColorInfoHolder cursors, and subList returns this list, the empty list, or a SubListView over a
 * range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable list whose elements are non-null, with factory methods that build array-backed instances.
 */
public abstract class ImmutableList2 extends AbstractMapBase implements List, RandomAccess {
    /**
     * Shared cursor over the empty list, returned by listIterator whenever this list is empty, so
     * no new cursor is allocated.
     */
    public static final ColorInfoHolder EMPTY_ITERATOR = new ColorInfoHolder(ConfigLock.EMPTY, 0);

    /**
     * Takes the array without copying or checking it, so callers must have run the null check
     * first; a length of 0 gives the shared empty instance.
     */
    public static ConfigLock fromTrustedArray(int i, Object[] objArr) {
        if (i == 0) {
            return ConfigLock.EMPTY;
        }
        return new ConfigLock(i, objArr);
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }

    public static ImmutableList2 copyOf(Collection collection) {
        ImmutableList2 asImmutableList;
        // A collection of this family supplies its own immutable list, which is reused as-is
        // unless it is a partial view; in that case its elements are copied into a fresh array.
        if (collection instanceof AbstractMapBase) {
            ImmutableList2 asImmutableList2 = ((AbstractMapBase) collection).asImmutableList();
            if (!asImmutableList2.isPartialView()) {
                asImmutableList = asImmutableList2;
            } else {
                Object[] array = asImmutableList2.toArray(AbstractMapBase.EMPTY_ARRAY);
                ImmutableList2 asImmutableList3 = fromTrustedArray(array.length, array);
                asImmutableList = asImmutableList3;
            }
        } else {
            // Other collections are snapshotted with toArray and null-checked before wrapping.
            Object[] array2 = collection.toArray();
            AppUtils.checkNoNullElements(array2.length, array2);
            ImmutableList2 asImmutableList4 = fromTrustedArray(array2.length, array2);
            asImmutableList = asImmutableList4;
        }
        return asImmutableList;
    }

    public static ConfigLock copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ConfigLock.EMPTY;
        }
        // The array is cloned first, so later writes to the caller's array cannot change the list.
        Object[] clone = objArr.clone();
        AppUtils.checkNoNullElements(clone.length, clone);
        return fromTrustedArray(clone.length, clone);
    }

    public static ConfigLock of(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        AppUtils.checkNoNullElements(5, objArr);
        return fromTrustedArray(5, objArr);
    }

    public static ConfigLock of(Object obj) {
        Object[] objArr = {obj};
        AppUtils.checkNoNullElements(1, objArr);
        return fromTrustedArray(1, objArr);
    }

    public static ConfigLock of(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        AppUtils.checkNoNullElements(2, objArr);
        return fromTrustedArray(2, objArr);
    }

    public static ConfigLock sorted(Comparator comparator, List list) {
        comparator.getClass();
        if (list == null) {
            Iterator it = list.iterator();
            ArrayList arrayList = new ArrayList();
            it.getClass();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            list = arrayList;
        }
        Object[] array = list.toArray();
        AppUtils.checkNoNullElements(array.length, array);
        // Sorting works on the array returned by toArray after the null check, so the comparator
        // never sees null and the input list keeps its order.
        Arrays.sort(array, comparator);
        return fromTrustedArray(array.length, array);
    }

    @Override // unnamed.AbstractMapBase
    public final ImmutableList2 asImmutableList() {
        return this;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.AbstractMapBase
    public int copyInto(int i, Object[] objArr) {
        // Writes the elements into objArr starting at offset i and returns the next free offset.
        // For example, size 3 at offset 2 fills slots 2 to 4 and returns 5.
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // unnamed.AbstractMapBase, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared index by index; other lists are compared by
                // walking both iterators, and the final check confirms the other list has no extra
                // elements.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!java.util.Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    Iterator it = iterator();
                    Iterator it2 = list.iterator();
                    while (it.hasNext()) {
                        if (!it2.hasNext() || !java.util.Objects.equals(it.next(), it2.next())) {
                            return false;
                        }
                    }
                    return !it2.hasNext();
                }
            }
        }
        return false;
    }

    @Override // unnamed.AbstractMapBase
    public final ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // ~(~x) equals x, so this is the standard List hash: start at 1, then multiply by 31
            // and add each element's hash. For example, hashes 2 and 5 give (1*31+2)*31+5 = 1028.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null query returns -1 without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ColorInfoHolder listIterator(int i) {
        SportsUiUtils.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new ColorInfoHolder(this, i);
    }

    @Override // java.util.List
    public ImmutableList2 subList(int i, int i2) {
        // A full range returns this list itself, and an empty range returns the shared empty
        // instance. For example, subList(2, 5) on a list of 10 builds a SubListView starting at 2
        // with length 3.
        SportsUiUtils.checkRangeBounds(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ConfigLock.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
