/*
 * Reads bit fields from a byte array with a single cursor: callers set or load a buffer, then pull
 * single bits, fields of up to 32 bits, values up to 64 bits built from two reads, or runs of
 * bytes. The mode fixed by the constructor decides how the three int fields are read, so
 * readBoolean, readBits and skipBits branch on it. The byte-level methods, setBuffer, seekBits,
 * bitsLeft and assertValid use only the mode-1 meaning. Most cursor moves end with a bounds test
 * passed to SportsUiUtils.checkArgumentFlag, and the byte-aligned operations first check that the
 * bit offset is zero.
 */
package unnamed;

public final class BitReader2 {
    /*
     * Mode 1 reads the most significant bit first: bytePos and bitPos are the read
     * position and limit is the byte limit. The other modes read the least significant
     * bit first: bitPos is the byte position, limit the bit offset and bytePos the byte limit.
     */
    public final byte mode;
    public byte[] data;
    public int bytePos;
    public int bitPos;
    public int limit;

    /**
     * Builds a mode-0 reader. Under the mode-0 meanings, reading starts at byte index bitPos at
     * bit offset 0, and bytePos is the byte limit. The array is allocated here with 2 * bitPos - 1
     * zeroed bytes, so an argument of 4 gives 7 bytes.
     */
    public BitReader2(int bytePos, int bitPos) {
        this.mode = 0;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
        this.data = new byte[bitPos * 2 - 1];
        this.limit = 0;
    }

    public final void assertValid() {
        // Uses the mode-1 meanings: the cursor may sit anywhere before limit, or exactly on limit
        // only when no bits of that byte have been taken.
        boolean bl3 = this.bytePos >= 0 && (this.bytePos < this.limit || this.bytePos == this.limit && this.bitPos == 0);
        SportsUiUtils.checkArgumentFlag(bl3);
    }

    public final int bitsLeft() {
        // Counts with the mode-1 meanings. Example: limit 10, bytePos 3 and bitPos 5 give 7 * 8 -
        // 5 = 51 bits.
        return (this.limit - this.bytePos) * 8 - this.bitPos;
    }

    public final void alignToByte() {
        // A partly read byte is abandoned. A cursor that is already aligned is left as it is and
        // is not checked.
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        ++this.bytePos;
        this.assertValid();
    }

    public final int bytePosition() {
        SportsUiUtils.checkArgumentFlag(this.bitPos == 0);
        return this.bytePos;
    }

    public final int bitPosition() {
        return this.bytePos * 8 + this.bitPos;
    }

    public final boolean readBoolean() {
        boolean bl;
        switch (this.mode) {
            case 1: {
                // 128 >> bitPos picks bits from the top, so bitPos 0 reads the most significant
                // bit.
                bl = (this.data[this.bytePos] & 128 >> this.bitPos) != 0;
                this.advanceBit();
                return bl;
            }
            default: {
                // Here bitPos is the byte index and limit is the bit offset, so offset 0 reads the
                // least significant bit. skipBits(1) then advances with the matching carry.
                bl = ((this.data[this.bitPos] & 0xFF) >> this.limit & 1) == 1;
                this.skipBits(1);
                return bl;
            }
        }
    }

    public final int readBits(int numBits) {
        switch (this.mode) {
            case 1: {
                int result = 0;
                // A zero-bit read returns 0 without moving the cursor or checking bounds.
                if (numBits != 0) {
                    this.bitPos += numBits;
                    int high = 0;
                    int bitPos;
                    // Adding numBits first makes bitPos the end offset. Each pass that leaves it
                    // above 8 takes one whole byte into high, shifted left by the bits still owed.
                    // Example: bitPos 3 and numBits 10 give 13; one pass leaves 5 and puts data[0]
                    // << 5 in high; the top 5 bits of data[1] then fill the low end, and the mask
                    // keeps 10 bits.
                    while (true) {
                        bitPos = this.bitPos;
                        if (bitPos <= 8) {
                            break;
                        }
                        bitPos -= 8;
                        this.bitPos = bitPos;
                        high |= (this.data[this.bytePos++] & 0xFF) << bitPos;
                    }
                    int bytePos = this.bytePos;
                    result = -1 >>> 32 - numBits & ((0xFF & this.data[bytePos]) >> 8 - bitPos | high);
                    // Ending exactly on a byte boundary moves to the next byte, so bitPos stays
                    // below 8.
                    if (bitPos == 8) {
                        this.bitPos = 0;
                        this.bytePos = bytePos + 1;
                    }
                    this.assertValid();
                    return result;
                }
                return result;
            }
            default: {
                int index = this.bitPos;
                // read starts as the bits left in the current byte above offset limit, and each
                // later byte is ORed in above the bits already gathered. Example: limit 3 and
                // numBits 10 take bits 3-7 of the first byte as bits 0-4, then the next byte from
                // bit 5 up, and the final mask trims the surplus.
                int read = Math.min(numBits, 8 - this.limit);
                int next = index + 1;
                int result = (this.data[index] & 0xFF) >> this.limit & 255 >> 8 - read;
                while (read < numBits) {
                    result |= (this.data[next] & 0xFF) << read;
                    read += 8;
                    next++;
                }
                // Bounds are checked only here, after the bytes have already been read.
                this.skipBits(numBits);
                return result & -1 >>> 32 - numBits;
            }
        }
    }

    public final void readBytesInto(int numBits, byte[] output) {
        // Uses the mode-1 fields. Each whole output byte joins the unread tail of the current byte
        // with the head of the next, so bitPos 3 gives the low 5 bits of one byte followed by the
        // top 3 bits of the next.
        int wholeBytes = numBits >> 3;
        for (int i = 0; i < wholeBytes; ++i) {
            int bytePos = this.bytePos;
            int nextPos = this.bytePos = bytePos + 1;
            byte current = this.data[bytePos];
            int bitPos = this.bitPos;
            byte shifted = output[i] = (byte)(current << bitPos);
            output[i] = (byte)((0xFF & this.data[nextPos]) >> 8 - bitPos | shifted);
        }
        int remaining = numBits & 7;
        if (remaining == 0) {
            return;
        }
        // The leftover bits go into the top of the last output byte. This mask clears those top
        // bits and keeps the low 8 - remaining bits already in output.
        byte masked = output[wholeBytes] &= 255 >> remaining;
        int bitPos = this.bitPos;
        // When the leftover bits cross into the next byte, the current byte's unread bits are
        // placed first and bitPos drops below zero for the arithmetic that follows. Example: with
        // bitPos 6 and remaining 4, two bits land in bits 6-7, bitPos becomes -2, endBit is 2, and
        // the next byte's top two bits land in bits 4-5.
        if (bitPos + remaining > 8) {
            output[wholeBytes] = (byte)(masked | (this.data[this.bytePos++] & 0xFF) << bitPos);
            bitPos -= 8;
            this.bitPos = bitPos;
        }
        int endBit = bitPos + remaining;
        this.bitPos = endBit;
        int bytePos = this.bytePos;
        output[wholeBytes] = (byte)((byte)((this.data[bytePos] & 0xFF) >> 8 - endBit << 8 - remaining) | output[wholeBytes]);
        if (endBit == 8) {
            this.bitPos = 0;
            this.bytePos = bytePos + 1;
        }
        this.assertValid();
    }

    public final long readLong(int n) {
        String string;
        // Widths up to 32 come back zero-extended. Wider widths read the high n - 32 bits first,
        // then the low 32 bits; for example, n 40 reads 8 bits and then 32, and joins them as high
        // << 32 | low.
        if (n <= 32) {
            int n3 = this.readBits(n);
            string = HandlerFactory.TAG;
            return n3 & 0xFFFFFFFFL;
        }
        int n4 = this.readBits(n - 32);
        int n5 = this.readBits(32);
        string = HandlerFactory.TAG;
        return n5 & 0xFFFFFFFFL | (n4 & 0xFFFFFFFFL) << 32;
    }

    public final void readAlignedBytes(int n, byte[] byArray) {
        // Valid only on a byte boundary. It copies n bytes straight from bytePos into the start of
        // the array.
        SportsUiUtils.checkArgumentFlag(this.bitPos == 0);
        System.arraycopy(this.data, this.bytePos, byArray, 0, n);
        this.bytePos += n;
        this.assertValid();
    }

    public final void setBuffer(int n, byte[] byArray) {
        // Restarts at position 0 with limit n under the mode-1 meanings. The mode stays as
        // constructed.
        this.data = byArray;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = n;
    }

    public final void loadFrom(SampleBuffer sampleBuffer) {
        byte[] byArray = sampleBuffer.data;
        this.setBuffer(sampleBuffer.limit, byArray);
        // The sample's offset is in bytes, so it is turned into a bit position. setBuffer runs
        // first, so the seek is checked against the new limit.
        this.seekBits(sampleBuffer.offset * 8);
    }

    public final void seekBits(int n) {
        // Splits an absolute bit index into byte and bit; for example, 19 gives byte 2, bit 3.
        this.bytePos = n / 8;
        this.bitPos = n - this.bytePos * 8;
        this.assertValid();
    }

    public final void advanceBit() {
        ++this.bitPos;
        if (this.bitPos == 8) {
            this.bitPos = 0;
            ++this.bytePos;
        }
        this.assertValid();
    }

    public final void skipBits(int n) {
        switch (this.mode) {
            case 1: {
                // Whole bytes are added first, then the remaining bits with a single carry.
                // Example: from bitPos 6, skipping 11 bits moves one byte, then 3 + 6 = 9 carries
                // to the next byte at bit 1.
                int n2 = n / 8;
                int n3 = this.bytePos + n2;
                this.bytePos = n3;
                int n4 = n - n2 * 8 + this.bitPos;
                this.bitPos = n4;
                if (n4 > 7) {
                    this.bytePos = n3 + 1;
                    this.bitPos = n4 - 8;
                }
                this.assertValid();
                return;
            }
            default: {
                int n2 = n / 8;
                int index = this.bitPos + n2;
                this.bitPos = index;
                int bit = n - n2 * 8 + this.limit;
                this.limit = bit;
                if (bit > 7) {
                    index++;
                    this.bitPos = index;
                    bit -= 8;
                    this.limit = bit;
                }
                // The bounds test is done inline because in this mode the byte index, byte limit
                // and bit offset are held in bitPos, bytePos and limit, which assertValid would
                // read differently.
                boolean bl3 = index >= 0 && (index < this.bytePos || index == this.bytePos && bit == 0);
                SportsUiUtils.checkArgumentFlag(bl3);
                return;
            }
        }
    }

    public final void skipBytes(int n) {
        SportsUiUtils.checkArgumentFlag(this.bitPos == 0);
        this.bytePos += n;
        this.assertValid();
    }

    /**
     * A mode-2 reader starts at byte 0, bit 0, and takes the array length as its byte limit.
     */
    public BitReader2(byte[] byArray) {
        this.mode = 2;
        this.data = byArray;
        this.bytePos = byArray.length;
    }

    /**
     * A mode-1 reader over the first n bytes, starting at position 0.
     */
    public BitReader2(int n, byte[] byArray) {
        this.mode = 1;
        this.data = byArray;
        this.limit = n;
    }

    /**
     * A mode-1 reader with limit 0 until setBuffer or loadFrom supplies data.
     */
    public BitReader2() {
        this.mode = 1;
        this.data = HandlerFactory.EMPTY_BYTES;
    }
}
