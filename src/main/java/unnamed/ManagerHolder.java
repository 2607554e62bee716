package unnamed;

import androidx.room.RoomDatabase;

/**
 * Holds the given RoomDatabase plus its own new ByteChunkBuffer.
 */
public final class ManagerHolder {
    public final RoomDatabase settings;
    public final ByteChunkBuffer eventLog;

    public ManagerHolder(RoomDatabase httpSource) {
        this.settings = httpSource;
        this.eventLog = new ByteChunkBuffer((byte) 3);
    }
}
