package unnamed;

/**
 * An int array read-only through size and get (like Guava's ImmutableIntArray); used by
 * PlayerCommandBuilder, DatabaseConfig and PlaybackUiHandler.
 */
public final class IntArrayHolder {
    public static final IntArrayHolder EMPTY = new IntArrayHolder(new int[0], 0);

    public final int[] array;
    public final int size;

    public IntArrayHolder(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public int get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.array[index];
    }
}
