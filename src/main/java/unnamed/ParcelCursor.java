/*
 * Reads and writes tagged entries in a Parcel, each starting with an int size that counts its own
 * header, followed by an int tag. beginEntry writes a header with a placeholder size and
 * back-fills the previous entry's size when the next entry begins. seekToTag walks headers forward
 * from position until it meets the tag or passes it. copy opens a nested cursor that shares the
 * parcel and maps and has a deeper indent.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelCursor extends ParcelCursorBase {

    /**
     * Tag of the entry being written, or -1 before the first beginEntry; its header size is
     * patched when the next entry begins.
     */
    public int openTag;

    public int position;
    public int currentTag;

    public final int start;

    public final int end;

    public final SparseIntArray tagPositions;
    public final String indent;
    public final Parcel parcel;

    public ParcelCursor(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final ParcelCursor copy() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child spans from the current data position up to position, or up to end if nothing
        // was read yet; after seekToTag finds an entry at offset 100 with size 40, that is 108 to
        // 140, the entry's body.
        int limit = this.position;
        if (limit == this.start) {
            limit = this.end;
        }
        String newIndent = RequestFactory.newIndent(new StringBuilder(), this.indent, "  ");
        ArrayMap keys = this.keys;
        ArrayMap values = this.values;
        ArrayMap offsets = this.offsets;
        return new ParcelCursor(parcel, dataPosition, limit, newIndent, keys, values, offsets);
    }

    @Override
    public final boolean seekToTag(int tag) {
        while (true) {
            int readPosition = this.position;
            int tagAtPosition = this.currentTag;
            if (readPosition >= this.end) {
                return tagAtPosition == tag;
            }
            if (tagAtPosition == tag) {
                return true;
            }
            // Tags are compared by their decimal strings.
            if (String.valueOf(tagAtPosition).compareTo(String.valueOf(tag)) > 0) {
                // The early false relies on entries being stored in this string order: seeking 9
                // while at 10 keeps scanning because "10" sorts before "9", while seeking 10 while
                // at 9 stops.
                return false;
            }
            int entryPosition = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(entryPosition);
            // Reading the header leaves the data position at the entry's body, while position
            // jumps to the next header.
            int entrySize = parcel.readInt();
            this.currentTag = parcel.readInt();
            this.position += entrySize;
        }
    }

    @Override
    public final void beginEntry(int tag) {
        int previousTag = this.openTag;
        if (previousTag >= 0) {
            // Write the finished size of the previous entry into its header.
            SparseIntArray tagPositions = this.tagPositions;
            int entryStart = tagPositions.get(previousTag);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(entryStart);
            // The stored size runs from the header start to the current position, so it includes
            // the 8-byte header itself.
            parcel.writeInt(dataPosition - entryStart);
            parcel.setDataPosition(dataPosition);
        }
        this.openTag = tag;
        this.tagPositions.put(tag, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(tag);
    }

    public ParcelCursor(Parcel parcel, int start, int end, String indent, ArrayMap keys, ArrayMap values, ArrayMap offsets) {
        super(keys, values, offsets);
        this.tagPositions = new SparseIntArray();
        this.openTag = -1;
        this.currentTag = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }
}
