package unnamed;

/**
 * A growable ring of int positions (SequentialFiller's ranges). elements is sized by the caller to
 * a power of two and mask is its length minus one. head is the slot the next add writes, so
 * setting it back to 0 empties the ring; add doubles the array, unwrapping it to the front, when
 * head comes round to the first element.
 */
public final class PositionRing {
    public final byte kind;
    public int[] elements;
    public int mask;
    public int head;
    public int first;

    public PositionRing(byte kind) {
        this.kind = kind;
    }

    public void add(int value) {
        int[] buffer = this.elements;
        buffer[this.head] = value;
        this.head = (this.head + 1) & this.mask;
        if (this.head == this.first) {
            int length = buffer.length;
            int firstPart = length - this.first;
            int[] grown = new int[length << 1];
            System.arraycopy(buffer, this.first, grown, 0, firstPart);
            System.arraycopy(buffer, 0, grown, firstPart, this.first);
            this.elements = grown;
            this.first = 0;
            this.head = length;
            this.mask = grown.length - 1;
        }
    }
}
