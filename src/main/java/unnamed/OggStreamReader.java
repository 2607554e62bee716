/*
 * Holds the parsing state that subclasses share: a page header, a scratch packet, packet counters,
 * a pending granule and a read position. Subclasses supply readHeaders. reset either starts header
 * parsing over (state 0 with a fresh scratch packet) or resumes at state 1, and both
 * setStartPosition and reset write position.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public abstract class OggStreamReader {
    public final PageHeader pageHeader;
    public long totalSamples;
    public CacheFactory scratchPacket;
    public long packetIndex;
    public int packetCount;
    public long pendingGranule;
    public boolean seeking;
    public long position;
    public byte state;
    public boolean seekable;
    public PrefetchCallback extractorOutput;
    public ExtractorInput streamReader;
    public SampleOutput trackOutput;

    public OggStreamReader() {
        PageHeader header = new PageHeader();
        this.pageHeader = header;
        this.scratchPacket = new CacheFactory((byte) 5, false);
    }

    public abstract boolean readHeaders(ParsableByteArray bitReader, long packetPosition, CacheFactory scratch) throws ContentMalformedException;

    public void setStartPosition(long position) {
        this.position = position;
    }

    /**
     * Returns -1 unless the first byte is 0xFF. Otherwise the upper four bits of byte 2 pick a
     * mode, and modes 6 and 7 first skip 4 bytes and consume a UTF-8 encoded long before
     * blockSizeFor reads on. The position is rewound to 0, so callers can parse the same packet
     * again.
     */
    public long readGranule(ParsableByteArray bytes) {
        byte[] data = bytes.getData();
        if (data[0] == -1) {
            int packetMode = (data[2] & 0xFF) >> 4;
            if (packetMode == 6 || packetMode == 7) {
                bytes.skipBytes(4);
                bytes.readUtf8EncodedLong();
            }
            long blockSize = LeagueUiUtils.blockSizeFor(packetMode, bytes);
            bytes.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    /**
     * Both branches clear pendingGranule to -1 and position to 0.
     */
    public void reset(boolean headerData) {
        if (headerData) {
            this.scratchPacket = new CacheFactory((byte) 5, false);
            packetIndex = 0L;
            state = 0;
        } else {
            state = 1;
        }
        pendingGranule = -1L;
        position = 0L;
    }
}
