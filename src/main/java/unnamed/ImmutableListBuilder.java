package unnamed;

import java.util.Arrays;

/**
 * Collects the elements of an ImmutableList2 (ImmutableList2.builder()); a null element is refused
 * when added. build() hands the filled part of the array to the list, which keeps no copy, so
 * the array is copied before the next add after a build.
 */
public final class ImmutableListBuilder {
    private Object[] contents;
    private int size;
    private boolean forceCopy;

    public ImmutableListBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (forceCopy || size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(contents.length, size + 1 + (size >> 1)));
            forceCopy = false;
        }
        contents[size++] = element;
        return this;
    }

    public ConfigLock build() {
        forceCopy = true;
        return ImmutableList2.fromTrustedArray(size, contents);
    }
}
