/*
 * Closeable sink of typed values. writeString takes the value before the field number, and
 * writeInt32 takes no field number.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    
    void writeString(java.lang.String value, int fieldNumber);
    
    void writeInt32(int value);
    
    void writeLong(int fieldNumber, long value);
    
    void writeBytes(int fieldNumber, byte[] value);
    
    void writeDouble(int fieldNumber, double value);
}
