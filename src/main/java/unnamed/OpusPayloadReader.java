/*
 * Ogg payload reader that recognises packets by signature. A header packet builds the track format
 * once, and the first tags packet merges parsed comments into that format's metadata. tagsParsed
 * makes later tags packets no-ops until a header reset, and granule counts come from the first
 * packet bytes.
 */
package unnamed;

import androidx.media3.common.Metadata;
import java.util.ArrayList;
import java.util.Arrays;

public final class OpusPayloadReader extends OggStreamReader {
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    @Override
    public final boolean parseHeaders(ParsableByteArray bitReader, long j, CacheOptions config) throws ContentMalformedException {
        if (startsWith(bitReader, OPUS_HEAD)) {
            byte[] header = Arrays.copyOf(bitReader.data, bitReader.limit);
            // Offsets index the copied array from 0; the byte at offset 9 is read unsigned as the
            // channel count.
            int channelCount = header[9] & 255;
            ArrayList<byte[]> initializationData = ViewFinder.buildInitializationData(header);
            // An existing format is kept, so a repeated header packet changes nothing but still
            // returns true.
            if (((Chronology) config.format) == null) {
                TrackFormat chronology = new TrackFormat();
                chronology.mimeType = MimeTypeUtil.normalize("audio/ogg");
                chronology.description = MimeTypeUtil.normalize("audio/opus");
                chronology.tileColumns = channelCount;
                chronology.seekPreRollSamples = 48000;
                chronology.initializationData = initializationData;
                config.format = new Chronology(chronology);
                return true;
            }
            return true;
        }
        Chronology chronology2 = (Chronology) config.format;
        // A packet matching neither signature returns false; getClass() on the current format
        // throws if no header has set it yet.
        if (!startsWith(bitReader, OPUS_TAGS)) {
            chronology2.getClass();
            return false;
        }
        chronology2.getClass();
        if (this.tagsParsed) {
            return true;
        }
        this.tagsParsed = true;
        // Steps past the 8-byte OPUS_TAGS signature before reading the comment header.
        bitReader.skipBytes(8);
        Metadata metadata = CommentParser.parse(ImmutableList2.copyOfArray((String[]) AdapterHost.readCommentHeader(bitReader, false, false).comments));
        if (metadata != null) {
            TrackFormat builder = ((Chronology) config.format).buildUpon();
            // New comments are merged with any metadata already on the format rather than
            // replacing it.
            builder.metadata = metadata.merge(((Chronology) config.format).metadata);
            config.format = new Chronology(builder);
        }
        return true;
    }

    @Override
    public final long getPacketGranules(ParsableByteArray bitReader) {
        byte[] packet = bitReader.data;
        byte b = packet[0];
        byte b2 = packet.length > 1 ? packet[1] : (byte) 0;
        // A single-byte packet takes 0 as its second byte. Example: packetCount 100 and a duration
        // of 20000 give 2000000 / 1000000 = 2, with integer division.
        long duration = ViewFinder.getPacketDurationUs(b, b2);
        return (this.packetCount * duration) / 1000000;
    }

    @Override
    public final void resetState(boolean resetHeaders) {
        super.resetState(resetHeaders);
        if (resetHeaders) {
            // Only a full header reset lets the next tags packet be parsed again.
            this.tagsParsed = false;
        }
    }

    // Checks whether the unread bytes begin with the signature, without consuming them.
    public static boolean startsWith(ParsableByteArray bitReader, byte[] signature) {
        if (bitReader.bytesLeft() < signature.length) {
            return false;
        }
        int position = bitReader.position;
        byte[] actual = new byte[signature.length];
        bitReader.readBytes(actual, 0, signature.length);
        bitReader.setPosition(position);
        return Arrays.equals(actual, signature);
    }
}
