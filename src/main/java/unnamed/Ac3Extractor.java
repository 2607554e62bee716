/*
 * Reads a raw AC-3 audio stream that cannot be seeked, by feeding chunks of up to 2786 bytes to a
 * media3 Ac3Reader. init creates the reader's one track and reports an unseekable map. read fills
 * the shared buffer and passes it to the reader, opening a packet at time 0 on the first chunk.
 * seek clears outputStarted and the reader, so the next read opens a fresh packet. sniff skips any
 * leading ID3 tags, then accepts the input only if four AC-3 or E-AC-3 sync frames follow one
 * another within 8192 bytes of the tag end.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Ac3Util;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {
    /**
     * Parses sync frames out of each chunk and writes samples to the track made in init; its state
     * carries across reads until seek resets it.
     */
    public final Ac3Reader ac3Reader = new Ac3Reader("audio/ac3");
    /**
     * The buffer's 2786-byte capacity is the most that read asks for, so input.read always fits in
     * it.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(2786);
    public boolean outputStarted;

    @Override
    public final void init(ExtractorOutput output) {
        this.ac3Reader.createTracks(output, new TrackIdGenerator(0, 1));
        output.endTracks();
        // No seeking is offered and the duration is reported as unknown (C.TIME_UNSET).
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ParsableByteArray parsableByteArray = this.buffer;
        int read = input.read(parsableByteArray.getData(), 0, 2786);
        // -1 is RESULT_END_OF_INPUT; every other outcome returns 0 (RESULT_CONTINUE), so the
        // caller keeps calling read.
        if (read == -1) {
            return -1;
        }
        // Resetting position and limit means consume sees only the bytes just read, not leftovers
        // from a longer earlier chunk.
        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(read);
        // On the first chunk after init or seek, the reader's packet starts at time 0 before any data
        // arrives.
        if (!this.outputStarted) {
            Ac3Reader ac3Reader = this.ac3Reader;
            ac3Reader.packetStarted(0L, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            this.outputStarted = true;
        }
        this.ac3Reader.consume(parsableByteArray);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int frameSize;
        ParsableByteArray parsableBitArray = new ParsableByteArray(10);
        // Offset just past all ID3 tags seen so far; the sync search starts from here.
        int skipHelloTag = 0;
        while (true) {
            ParsableByteArray parsableByteArray2 = parsableBitArray;
            int i = skipHelloTag;
            DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
            extractorInput.peekFully(parsableBitArray.getData(), 0, 10, false);
            parsableBitArray.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (parsableBitArray.readUnsignedInt24() != 4801587) {
                // This is not a tag, so rewind the peek and start the sync search at the first
                // byte after the tags.
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(i, false);
                int syncFrameCount = 0;
                int i2 = i;
                do {
                    extractorInput.peekFully(parsableByteArray2.getData(), 0, 6, false);
                    parsableByteArray2.setPosition(0);
                    // 2935 is the AC-3 sync word 0x0B77
                    if (parsableByteArray2.readUnsignedShort() != 2935) {
                        extractorInput.resetPeekPosition();
                        // On a mismatch, try one byte later and reset the frame count, giving up
                        // once the start has moved 8192 bytes past the tags.
                        int i3 = i2 + 1;
                        if (i3 - i < 8192) {
                            extractorInput.advancePeekPosition(i3, false);
                            i2 = i3;
                            syncFrameCount = 0;
                        } else {
                            return false;
                        }
                    } else {
                        syncFrameCount++;
                        // The input passes after four frames in a row, each found exactly where
                        // the previous frame's size said it would end.
                        if (syncFrameCount >= 4) {
                            return true;
                        }
                        byte[] header = parsableByteArray2.getData();
                        if (header.length < 6) {
                            frameSize = -1;
                        } else if (((header[5] & 248) >> 3) > 10) {
                            frameSize = (((header[2] & 7) << 8) | (header[3] & 255)) + 1 << 1;
                        } else {
                            byte headerByte = header[4];
                            frameSize = Ac3Util.parseAc3SyncframeSize(header);
                        }
                        // A header whose size cannot be parsed rejects the input.
                        if (frameSize == -1) {
                            return false;
                        }
                        // The six header bytes are already peeked, so skipping the rest of the
                        // frame lands on where the next sync word must be.
                        extractorInput.advancePeekPosition(frameSize - 6, false);
                    }
                } while (syncFrameCount < 4);
                return true;
            }
            // Skip the version and flag bytes to reach the 4-byte synchsafe size, which leaves out
            // the 10-byte header: a tag of size 100 at offset 0 moves the search start to 110.
            parsableBitArray.skipBytes(3);
            int z = parsableBitArray.readSynchSafeInt();
            skipHelloTag = z + i + 10;
            // The peek already sits 10 bytes into the tag, so advancing by its size lands after
            // it, and the loop then checks for another tag.
            extractorInput.advancePeekPosition(z, false);
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // With the flag cleared, the next read opens a new packet at time 0 on the reset reader.
        this.outputStarted = false;
        this.ac3Reader.seek();
    }
}
