/*
 * Holds a label and a byte array as a key that compares and hashes the array by its contents
 * rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends LabeledValue {
    public final byte[] data;

    public ByteArrayKey(String label, byte[] data) {
        super(label);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ByteArrayKey.class == obj.getClass()) {
            ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
            return this.label.equals(byteArrayKey.label) && Arrays.equals(this.data, byteArrayKey.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both terms come from the fields that equals compares, so equal keys get equal hashes; a
        // null data array is accepted by both Arrays.hashCode and Arrays.equals.
        return Arrays.hashCode(this.data) + HashUtils.mixString(this.label, 527, 31);
    }
}
