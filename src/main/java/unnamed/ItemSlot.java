/*
 * Immutable holder for a rank, a sort order, a count and its SlotSource, fixed at construction.
 */
package unnamed;

public final class ItemSlot {
   public final int rank;
   public final int sortOrder;
   public final int count;
   public final SlotSource source;

   public ItemSlot(int rank, int sortOrder, int count, SlotSource source) {
      this.rank = rank;
      this.sortOrder = sortOrder;
      this.count = count;
      this.source = source;
   }
}
