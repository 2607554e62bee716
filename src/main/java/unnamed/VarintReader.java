/*
 * Reads a variable-length integer whose byte count comes from the highest set bit of its first
 * byte, into the byte array held in velocity. lengthKnown and length carry the parsed length
 * across calls. If a call reads the first byte but then fails on the rest, the next call resumes
 * without rereading that byte.
 */
package unnamed;

public final class VarintReader {

    public static final long[] BIT_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L};

    public Object velocity;
    public boolean lengthKnown;

    public int length;

    public long readVarint(androidx.media3.extractor.ExtractorInput extractorInput, boolean allowEndOfInput, boolean assumeValidVarint, int varintLength15Length16) throws java.io.IOException {
        byte[] readBuffer = (byte[]) velocity;
        if (!lengthKnown) {
            // Returns -1 when the input ends here and allowEndOfInput permits it.
            if (!extractorInput.readFully(readBuffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            // Example: a first byte of 0x40 gives length 2, 0x01 gives length 8, and 0 matches no
            // mask.
            int firstByte = readBuffer[0] & (0xFF & 0xFFFFFFFF);
            int parsedLength = -1;
            for (int i = 0; i < BIT_MASKS.length; i++) {
                long mask = BIT_MASKS[i];
                if ((firstByte & mask) != 0) {
                    parsedLength = i + 1;
                    break;
                }
            }

            this.length = parsedLength;
            if (length == -1) {
                Diagnostics.reportMalformed("No valid varint length mask found");
                // A zero first byte is reported and yields 0 with lengthKnown still false.
                return 0L;
            }
            lengthKnown = true;
        }
        int varintLength = length;
        // A length above varintLength15Length16 returns -2 and resets the state.
        if (varintLength > varintLength15Length16) {
            lengthKnown = false;
            return -2;
        }
        if (varintLength != 1) {
            extractorInput.readFully(readBuffer, 1, varintLength - 1);
        }
        lengthKnown = false;
        long varintBits = decodeVarint(length, assumeValidVarint, readBuffer);
        return varintBits;
    }

    public VarintReader() {
        velocity = new byte[8];
    }

    // Leaves the buffer unset
    public VarintReader(int variant) {
    }

    /**
     * Example: 0x41 0x23 with the mask removed becomes 0x01, then 0x0123, which is 291.
     */
    public static long decodeVarint(int varintLength, boolean removeLengthMask, byte[] varintBytes) {
        long firstByteValue = varintBytes[0] & (0xFF & 0xFFFFFFFF);
        if (removeLengthMask) {
            firstByteValue &= ~BIT_MASKS[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            firstByteValue = (firstByteValue << 8) | (varintBytes[i] & (0xFF & 0xFFFFFFFF));
        }
        return firstByteValue;
    }
}
