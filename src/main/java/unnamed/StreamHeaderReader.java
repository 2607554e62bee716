/*
 * Parses a bit-packed header in one pass inside the constructor and keeps eight of the values it
 * meets as final fields. Everything else is read or skipped only to keep the bit position in step.
 * Which bits are present depends on earlier ones, mainly the simple-header flag and the 3-bit
 * profile, so every read and skip must stay in its exact order or all later fields are misread.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;

// Reads flags and counts from a bit-packed stream header.
public final class StreamHeaderReader {
    public StreamHeaderReader(IndexedBuffer indexedBuffer) {
        ByteBuffer buffer = indexedBuffer.data;
        // Only an IndexedBuffer with frameIndex 1 is accepted. Any other value makes
        // Assertions.checkArgument throw IllegalArgumentException before any bits are read.
        Assertions.checkArgument(indexedBuffer.frameIndex == 1);
        byte[] bytes = new byte[buffer.remaining()];
        // Copying through a read-only duplicate leaves the caller's buffer position and limit
        // unchanged.
        buffer.asReadOnlyBuffer().get(bytes);
        BitReader2 reader = new BitReader2(bytes.length, bytes);
        this.codecProfile = reader.readBits(3);
        reader.advanceBit();
        boolean simpleHeader = reader.readBoolean();
        this.hasSimpleHeader = simpleHeader;
        boolean longTerm = false;
        if (simpleHeader) {
            reader.readBits(5);
            this.hasPostfix = false;
            this.hasExtension = false;
        } else {
            if (reader.readBoolean()) {
                reader.skipBits(64);
                int i = 0;
                if (reader.readBoolean()) {
                    // Counts zero bits up to and including the first one bit, then skips that many
                    // bits when the count is under 32. For example, the bits 0, 0, 1 give 2, and 2
                    // more bits are skipped.
                    while (!reader.readBoolean()) {
                        i++;
                    }
                    if (i < 32) {
                        reader.skipBits(i);
                    }
                }
                boolean postfix = reader.readBoolean();
                this.hasPostfix = postfix;
                if (postfix) {
                    reader.skipBits(47);
                }
            } else {
                this.hasPostfix = false;
            }
            this.hasExtension = reader.readBoolean();
            int count = reader.readBits(5);
            // Because of <=, the loop runs count + 1 times, so a 5-bit count of 0 still reads one
            // entry and a count of 31 reads 32.
            for (int i2 = 0; i2 <= count; i2++) {
                reader.skipBits(12);
                if (i2 == 0) {
                    if (reader.readBits(5) > 7) {
                        reader.readBoolean();
                    }
                } else if (reader.readBits(5) > 7) {
                    reader.advanceBit();
                }
                if (this.hasPostfix) {
                    reader.advanceBit();
                }
                if (this.hasExtension && reader.readBoolean()) {
                    if (i2 == 0) {
                        reader.readBits(4);
                    } else {
                        reader.skipBits(4);
                    }
                }
            }
        }
        int widthBits = reader.readBits(4);
        int heightBits = reader.readBits(4);
        // Each 4-bit value gives a field width minus one, so a value of 10 skips 11 bits.
        reader.skipBits(widthBits + 1);
        reader.skipBits(heightBits + 1);
        if (!this.hasSimpleHeader) {
            longTerm = reader.readBoolean();
            this.hasLongTerm = longTerm;
        } else {
            this.hasLongTerm = false;
        }
        if (longTerm) {
            reader.skipBits(4);
            reader.skipBits(3);
        }
        reader.skipBits(3);
        if (this.hasSimpleHeader) {
            this.hasSecondary = true;
            this.hasHighChannel = true;
            this.channelCount = 0;
        } else {
            reader.skipBits(4);
            boolean channelFlag = reader.readBoolean();
            if (channelFlag) {
                reader.skipBits(2);
            }
            boolean secondary;
            if (reader.readBoolean()) {
                this.hasSecondary = true;
                secondary = true;
            } else {
                secondary = reader.readBoolean();
                this.hasSecondary = secondary;
            }
            if (secondary) {
                // || short-circuits, so the second bit is read only when the first is false, and
                // this line consumes 1 or 2 bits.
                this.hasHighChannel = reader.readBoolean() || reader.readBoolean();
            } else {
                this.hasHighChannel = true;
            }
            if (channelFlag) {
                // channelCount is 0 without the flag, otherwise 1 to 8 from the 3-bit value plus
                // one.
                this.channelCount = reader.readBits(3) + 1;
            } else {
                this.channelCount = 0;
            }
        }
        reader.skipBits(3);
        boolean depthFlag = reader.readBoolean();
        // The extra depth bit is present only for profile 2 with depthFlag set, and the mono bit
        // only for profiles other than 1.
        boolean extendedDepthFlag = (this.codecProfile != 2 || !depthFlag) ? false : reader.readBoolean();
        boolean monoFlag = this.codecProfile != 1 ? reader.readBoolean() : false;
        byte colorByte1 = 0;
        byte colorByte2 = 0;
        byte colorByte3 = 0;
        if (reader.readBoolean()) {
            colorByte1 = (byte) reader.readBits(8);
            colorByte2 = (byte) reader.readBits(8);
            colorByte3 = (byte) reader.readBits(8);
        }
        if (monoFlag) {
            reader.advanceBit();
        } else if (colorByte1 != 1 || colorByte2 != 13 || colorByte3 != 0) {
            reader.advanceBit();
            int profile = this.codecProfile;
            boolean subsamplingX = false;
            boolean subsamplingY = true;
            // Profile 0 sets both subsampling flags and profile 1 clears both. Other profiles read
            // the flags only when the extended depth bit is set, and two more bits are read only
            // when both flags end up set.
            if (profile == 0) {
                subsamplingX = true;
            } else if (profile == 1) {
                subsamplingY = false;
            } else if (extendedDepthFlag) {
                boolean xFlag = reader.readBoolean();
                subsamplingY = xFlag ? reader.readBoolean() : false;
                subsamplingX = xFlag;
            } else {
                subsamplingY = false;
                subsamplingX = true;
            }
            if (subsamplingX && subsamplingY) {
                reader.readBits(2);
            }
        }
        reader.advanceBit();
    }

    public final int channelCount;
    public final int codecProfile;
    public final boolean hasExtension;
    public final boolean hasHighChannel;
    public final boolean hasLongTerm;
    public final boolean hasPostfix;
    public final boolean hasSecondary;
    public final boolean hasSimpleHeader;
}
