/*
 * Fixed table of ten int slots, with one bit per slot in flags recording which slots have been
 * set.
 */
package unnamed;

public final class SlotTable {
    public final int[] slots = new int[10];
    public int flags;

    public final void setSlot(int indexIn, int slot) {
        int index = indexIn;
        // Out-of-range indexes are ignored. For example, setSlot(4, 7) sets flag bit 16 and stores
        // 7 in slots[4].
        if (index >= 0 && index < this.slots.length) {
            this.flags = (1 << indexIn) | this.flags;
            this.slots[index] = slot;
        }
    }

    public final int getSlotOrDefault() {
        // Bit 16 is slot 4's flag. If slot 4 was never set, 65535 is returned.
        if ((this.flags & 16) != 0) {
            return this.slots[4];
        }
        return 65535;
    }
}
