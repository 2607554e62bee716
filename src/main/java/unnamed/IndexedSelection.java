/*
 * Pairs a copy made by ImmutableList2.copyOf from a ConfigLock with an index array. Every
 * discriminator value builds the same state.
 */
package unnamed;

public final class IndexedSelection {

    public final ImmutableList2 reader;

    public final int[] indices;

    public IndexedSelection(
        final ConfigLock lockRef,
        final int[] indices,
        final byte discriminator
    ) {
        switch ((int) discriminator) {
            case 1 -> {
                this.reader = ImmutableList2.copyOf(lockRef);
                // The indices array is stored as given, so later changes made through the caller's
                // reference are seen here.
                this.indices = indices;
            }
            case 2 -> {
                this.reader = ImmutableList2.copyOf(lockRef);
                this.indices = indices;
            }
            default -> {
                this.reader = ImmutableList2.copyOf(lockRef);
                this.indices = indices;
            }
        }
    }
}
