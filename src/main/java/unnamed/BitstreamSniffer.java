/*
 * Detects which codec a paged audio stream carries and drives the matching OggStreamReader through
 * a state machine. sniffBitstream reads the first page header and peeks a few body bytes to pick a
 * FLAC, Vorbis or Opus reader. read sniffs on demand when no reader exists, wires the outputs on
 * its first call, then dispatches on the reader's state: 0 parses headers, 1 skips, 2 reads
 * packets and 3 means the stream has ended. seek clears the page state it shares with read and
 * retargets the reader's seeker. init must run before read, because read requires the output
 * callback.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.io.EOFException;
import java.util.Arrays;
import java.util.Objects;

public final class BitstreamSniffer implements Extractor {

    /**
     * Set after read has created the single track output and reset the reader, so that setup
     * happens only on the first read.
     */
    public boolean outputsInitialized;
    /**
     * Chosen by sniffBitstream and null until a sniff succeeds; seek does nothing while it is
     * null.
     */
    public OggStreamReader reader;
    public PrefetchCallback output;

    @Override
    public final void release() {
        // Nothing to clean up.
    }

    public final boolean sniffBitstream(PositionedInput input) throws EOFException, ContentMalformedException {
        PageHeader pageHeader = new PageHeader();

        // The page header must parse and carry the flag bit with value 2; otherwise the stream is
        // rejected before any body bytes are peeked.
        if (!pageHeader.populate(input, true) || (pageHeader.flags & 2) != 2) {
            return false;
        }

        // At most 8 body bytes are peeked, and a shorter body gives a smaller buffer: a 3-byte
        // body cannot pass the 5-byte check below.
        int headerSize = Math.min(pageHeader.bodySize, 8);
        ParsableByteArray scratch = new ParsableByteArray(headerSize);

        input.peekFully(scratch.data, 0, headerSize);
        scratch.setPosition(0);

        // Needs 5 bytes, one marker byte followed by a 4-byte unsigned value, and both must match
        // before a FlacReader is chosen.
        if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127) {
            if (scratch.readUnsignedInt() == 1179402563L) {
                reader = new FlacReader();
                return true;
            }
        }

        // Each later check reads again from byte 0, because the previous check moved the position
        // forward.
        scratch.setPosition(0);
        boolean vorbis;

        // A malformed Vorbis header only means the stream is not Vorbis, so the exception becomes
        // false and the Opus check still runs.
        try {
            vorbis = AdapterHost.verifyVorbisHeader(1, scratch, true);
        } catch (ContentMalformedException ignored) {
            vorbis = false;
        }

        if (vorbis) {
            reader = new VorbisReader();
        } else {
            scratch.setPosition(0);
            if (!OpusPayloadReader.checkSignature(scratch, OpusPayloadReader.OPUS_HEAD)) {
                return false;
            }
            reader = new OpusPayloadReader();
        }

        return true;
    }

    @Override
    public final void init(PrefetchCallback callback) {
        // Must be called before read, which rejects a null output.
        output = callback;
    }

    @Override
    public final boolean sniff(PositionedInput input) throws EOFException {
        // Callers of sniff only get a boolean, so malformed content counts as an unrecognised
        // stream rather than an error.
        try {
            return sniffBitstream(input);
        } catch (ContentMalformedException ignored) {
            return false;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        OggStreamReader streamReader = reader;

        if (streamReader == null) {
            return;
        }

        // This page state is shared with read. Clearing the header fields, the buffer, the segment
        // index and the ready flag makes the next read start from a fresh page.
        PageState pageState = streamReader.pageHeader;
        PageHeader pageHeader = pageState.header;

        pageHeader.flags = 0;
        pageHeader.granulePosition = 0L;
        pageHeader.pageSegments = 0;
        pageHeader.headerSize = 0;
        pageHeader.bodySize = 0;

        pageState.buffer.reset(0);
        pageState.segmentIndex = -1;
        pageState.pageReady = false;

        // A seek to byte 0 restarts the reader, passing true only while no seek map has been
        // published yet.
        if (position == 0L) {
            streamReader.reset(!streamReader.seekable);
        } else if (streamReader.state != 0) {
            // Converts microseconds to a granule using the sample rate that state 0 stored in
            // packetCount: a rate of 48000 and 2,500,000 us give 120000. This branch is skipped
            // while state is 0, because no rate is known yet.
            long granule = (streamReader.packetCount * timeUs) / 1000000L;
            streamReader.pendingGranule = granule;

            ExtractorInput ext = streamReader.streamReader;
            String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

            // The seeker is asked to locate that granule, and state 2 makes the next read consult
            // it.
            ext.seek(granule);
            streamReader.state = 2;
        }
    }

    @Override
    public final int read(PositionedInput input, FrameResult result) throws EOFException, ContentMalformedException {
        Objects.requireNonNull(output);

        if (reader == null) {
            boolean sniffed = sniffBitstream(input);
            if (!sniffed) {
                throw ContentMalformedException.fromException("Failed to determine bitstream type", null);
            }
            // Sniffing only peeked at the input, so the peek position is rewound before the real
            // reads begin.
            input.resetPeekPosition();
        }

        if (!outputsInitialized) {
            // A single track output is created with the arguments 0 and 1, and the reader is then
            // reset with both outputs attached.
            SampleOutput output = this.output.createHolder(0, 1);
            this.output.onPrefetchComplete();

            reader.extractorOutput = this.output;
            reader.trackOutput = output;
            reader.reset(true);

            outputsInitialized = true;
        }

        OggStreamReader streamReader = reader;

        PageState pageState = streamReader.pageHeader;
        ParsableByteArray scratch = pageState.buffer;

        SampleOutput trackOutput = streamReader.trackOutput;
        Objects.requireNonNull(trackOutput);

        String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

        // Returns 0 to keep going, 1 when result.position holds a position to seek to, and -1 at
        // the end of the input.
        switch (streamReader.state) {
            case 0:
                // Initial state: parse headers and read pages.
                while (pageState.readPage(input)) {
                    // Records how far the input has moved past packetIndex. A positive value lets
                    // state 2 use the page already buffered instead of reading a new one.
                    long packetStart = input.getPosition() - streamReader.packetIndex;
                    streamReader.totalSamples = packetStart;

                    // readHeaders returns true while more header packets are expected, and
                    // packetIndex then moves up to the current position.
                    if (streamReader.readHeaders(scratch, streamReader.packetIndex, streamReader.scratchPacket)) {
                        streamReader.packetIndex = input.getPosition();
                        continue;
                    }

                    Format fmt = (Format) streamReader.scratchPacket.format;
                    // The sample rate is kept in packetCount and used for every granule-to-time
                    // conversion in seek and in state 2.
                    streamReader.packetCount = fmt.sampleRate;

                    // The format is sent to the track only once per reader.
                    if (!streamReader.metadataSet) {
                        trackOutput.format(fmt);
                        streamReader.metadataSet = true;
                    }

                    StreamMetadata meta = (StreamMetadata) streamReader.scratchPacket.metadata;
                    // Choosing the seeker: metadata from the headers wins. An input of unknown
                    // length (-1) gets a SpliceComponent. Otherwise an OggSeeker is built from the
                    // content start, the input length, the current page's header-plus-body size,
                    // its granule and whether flag bit 4 is set.
                    if (meta != null) {
                        streamReader.streamReader = meta;
                    } else if (input.getLength() == -1L) {
                        streamReader.streamReader = new SpliceComponent((byte) 3);
                    } else {
                        PageHeader header = pageState.header;
                        boolean topFrame = (header.flags & 4) != 0;
                        long contentStart = streamReader.packetIndex;
                        long length = input.getLength();
                        long dataEnd = header.headerSize + header.bodySize;

                        streamReader.streamReader = new OggSeeker(
                                streamReader,
                                contentStart,
                                length,
                                dataEnd,
                                header.granulePosition,
                                topFrame
                        );
                    }

                    streamReader.state = 2;

                    byte[] dataArray = scratch.data;
                    // Before packet reading starts, the page buffer is resized to 65025 bytes, or
                    // to its limit if that is larger, and the current limit is kept.
                    if (dataArray.length != 65025) {
                        int newSize = Math.max(65025, scratch.limit);
                        dataArray = Arrays.copyOf(dataArray, newSize);
                        scratch.replaceData(scratch.limit, dataArray);
                    }
                    return 0;
                }
                // Running out of pages while headers are still being read ends the stream.
                streamReader.state = 3;
                return -1;

            case 1:
                // Skip state.
                input.skipFully((int) streamReader.packetIndex);
                streamReader.state = 2;
                return 0;

            case 2:
                // A non-negative result is a byte position to seek to and -1 means no request. A
                // value below -1 encodes a start position as -(r + 2): for example, -5 gives 3.
                long seekResult = streamReader.streamReader.read(input);

                if (seekResult >= 0L) {
                    result.position = seekResult;
                    return 1;
                }

                if (seekResult < -1L) {
                    streamReader.setStartPosition(-(seekResult + 2L));
                }

                // On the first pass through this state the seeker's seek map and duration are
                // published, and the reader is marked seekable so this is not repeated.
                if (!streamReader.seekable) {
                    UnknownSeekMap seekMap = streamReader.streamReader.createSeekMap();
                    Objects.requireNonNull(seekMap);

                    streamReader.extractorOutput.onBind(seekMap);
                    streamReader.trackOutput.setDuration(seekMap.getDurationUs());
                    streamReader.seekable = true;
                }

                // A page already buffered by state 0 is used first; otherwise a new page is read,
                // and having no more pages ends the stream.
                if (streamReader.totalSamples > 0L || pageState.readPage(input)) {
                    streamReader.totalSamples = 0L;
                    // delta is the packet's granule count. A negative value emits nothing but is
                    // still added to position.
                    long delta = streamReader.readGranule(scratch);

                    if (delta >= 0L) {
                        long currentPos = streamReader.position + delta;
                        // After a seek, packets that end before pendingGranule are dropped. The
                        // time is position × 1,000,000 / rate: position 96000 at a rate of 48000
                        // gives 2,000,000 us. pendingGranule then becomes -1, so later packets
                        // pass this check.
                        if (currentPos >= streamReader.pendingGranule) {
                            long timeUs = (streamReader.position * 1000000L) / streamReader.packetCount;
                            trackOutput.appendData(scratch.limit, scratch);
                            trackOutput.commitSample(timeUs, 1, scratch.limit, 0, null);
                            streamReader.pendingGranule = -1L;
                        }
                    }

                    streamReader.position += delta;
                    return 0;
                }

                streamReader.state = 3;
                return -1;

            case 3:
                return -1;

            default:
                Platform.newIllegalStateException();
                return 0;
        }
    }
}
