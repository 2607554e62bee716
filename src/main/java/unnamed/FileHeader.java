/*
 * Four-field header stored as a fixed 24-byte big-endian record of version, flags, timestamp and
 * length, in that order. read and write use the same order, so a header written by write reads
 * back equal. equals and hashCode cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long length;

    public FileHeader(int i, int i2, long j, long j2) {
        this.version = i;
        this.flags = i2;
        this.timestamp = j;
        this.length = j2;
    }

    /**
     * A file shorter than 24 bytes makes DataInputStream throw EOFException, and any bytes after
     * the first 24 are ignored; the stream is closed on every path.
     */
    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any existing file is deleted before writing and the delete result is ignored; a failure
        // after this point leaves the old header gone and the new one partial or absent.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.length);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FileHeader)) {
            FileHeader fileHeader = (FileHeader) obj;
            if (this.flags == fileHeader.flags && this.timestamp == fileHeader.timestamp && this.version == fileHeader.version && this.length == fileHeader.length) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, only in a different order, which keeps
        // it consistent with equals.
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.length));
    }
}
