package unnamed;

/**
 * Extracts a raw AC-3 stream with no seeking. Each read() passes at most 2786 bytes to the reader,
 * which must find frame boundaries across chunks.
 */
public final class Ac3Extractor implements Extractor {
    public final Ac3Reader ac3Reader = new Ac3Reader("audio/ac3");
    /**
     * Capacity must be at least the 2786 bytes requested in read(), or input.read would write past
     * the backing array.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(2786);
    public boolean outputStarted;

    @Override
    public final void init(ExtractorOutput output) {
        this.ac3Reader.f(output, new TrackIdGenerator(0, 1));
        output.e();
        output.t(new Unseekable(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws og, ov4, pl3, q61, re0, zs1 {
        ParsableByteArray parsableByteArray = this.buffer;
        // Returns -1 at end of input; otherwise read may be shorter than 2786.
        int read = input.read(parsableByteArray.a, 0, 2786);
        if (read == -1) {
            return -1;
        }
        // Resetting position to 0 and limit to read makes the reader see only this chunk and no
        // stale bytes.
        parsableByteArray.N(0);
        parsableByteArray.M(read);
        // On the first chunk after init or seek, the reader's o is set to 0 before any data
        // arrives.
        if (!this.outputStarted) {
            Ac3Reader ac3Reader = this.ac3Reader;
            ac3Reader.o = 0L;
            this.outputStarted = true;
        }
        this.ac3Reader.b(parsableByteArray);
        // 0 asks for another read call; only end of input ends extraction.
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int frameSize;
        ParsableByteArray parsableBitArray = new ParsableByteArray(10);
        int skipHelloTag = 0;
        while (true) {
            ParsableByteArray parsableByteArray2 = parsableBitArray;
            int i = skipHelloTag;
            DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
            extractorInput.u(parsableBitArray.a, 0, 10, false);
            parsableBitArray.N(0);
            // 4801587 is the "ID3" tag marker
            if (parsableBitArray.D() != 4801587) {
                // Rewinds the peek position and moves to the first byte after all skipped tags.
                extractorInput.p = 0;
                extractorInput.b(i, false);
                int syncFrameCount = 0;
                int i2 = i;
                do {
                    extractorInput.u(parsableByteArray2.a, 0, 6, false);
                    parsableByteArray2.N(0);
                    // 2935 is the AC-3 sync word 0x0B77
                    if (parsableByteArray2.H() != 2935) {
                        extractorInput.p = 0;
                        int i3 = i2 + 1;
                        // Any miss restarts the frame count, and the scan gives up 8192 byte
                        // offsets after the audio start.
                        if (i3 - i < 8192) {
                            extractorInput.b(i3, false);
                            i2 = i3;
                            syncFrameCount = 0;
                        } else {
                            return false;
                        }
                    } else {
                        syncFrameCount++;
                        if (syncFrameCount >= 4) {
                            return true;
                        }
                        byte[] header = parsableByteArray2.a;
                        if (header.length < 6) {
                            frameSize = -1;
                        } else if (((header[5] & 248) >> 3) > 10) {
                            frameSize = (((header[2] & 7) << 8) | (header[3] & 255)) + 1 << 1;
                        } else {
                            byte headerByte = header[4];
                            frameSize = Ac3Util.n((headerByte & 192) >> 6, headerByte & 63);
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        // The 6 header bytes are already peeked, so only the rest of the frame is
                        // skipped.
                        extractorInput.b(frameSize - 6, false);
                    }
                } while (syncFrameCount < 4);
                return true;
            }
            parsableBitArray.O(3);
            int z = parsableBitArray.z();
            // The next audio start is past this tag's body and its 10-byte header.
            skipHelloTag = z + i + 10;
            extractorInput.b(z, false);
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.outputStarted = false;
        this.ac3Reader.a();
    }
}
