package unnamed;

import com.google.common.base.Preconditions;

/**
 * The array-backed immutable list that ImmutableList2's factories return: the first size slots of
 * the array, used as is (callers hand over an array they own, with no nulls).
 */
public final class ConfigLock extends ImmutableList2 {
    public static final ConfigLock EMPTY = new ConfigLock(0, AbstractMapBase.EMPTY_ARRAY);
    public static final ConfigLock DEFAULT = EMPTY;
    public static final ConfigLock DEFAULT_LIST = EMPTY;

    public final transient Object[] array;
    public final transient int size;

    public ConfigLock(int size, Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyInto(int i, Object[] objArr) {
        System.arraycopy(array, 0, objArr, i, size);
        return i + size;
    }
}
