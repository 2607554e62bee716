/*
 * Pairs a RoomDatabase with a new ByteChunkBuffer created with the byte 5.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ReaderHolder {
    public final RoomDatabase source;
    public final ByteChunkBuffer buffer;

    public ReaderHolder(RoomDatabase source2) {
        source = source2;
        buffer = new ByteChunkBuffer((byte) 5);
    }
}
