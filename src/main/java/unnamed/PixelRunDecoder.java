package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

// Decodes run-length encoded 2-bit subtitle pixels into an ARGB buffer,
// filling every other row (interlaced fields).
public final class PixelRunDecoder {

    public int rowWidth;
    public int rowHeight;
    public boolean hasColorRun;
    public boolean hasAlphaRun;
    public int[] colorBuffer;
    public final int[] palette = new int[4];
    public int lastIndex = -1;
    public int lastValue = -1;
    public Rect clipRect;
    public long lastTimestamp = -9223372036854775807L;
    public long lastTimeout = -9223372036854775807L;

    /**
     * Fills only the rows of one field, using width as the row stride. out must hold at least
     * width * height entries. Returns once y passes the last row.
     */
    public final void decodeRows(BitReader2 reader, boolean evenField,
            Rect bounds, int[] out) {
        int width = bounds.width();
        int height = bounds.height();
        // Interlaced: start at row 0 or 1 and step two rows at a time.
        int y = !evenField ? 1 : 0;
        int pixelPos = y * width;
        while (true) {
            int x = 0;
            while (true) {
                int prefix = 1;
                int bits = 0;
                int code;
                int count;
                // Reads a variable-length code one nibble at a time, stopping when the value
                // reaches the prefix (4, 16, 64) or after four nibbles. For example, nibble 0x6
                // gives code 2 with count 1, and nibbles 0x1, 0x2 give 0x12, which is code 2 with
                // count 4.
                while (true) {
                    if (bits >= prefix || prefix > 64) {
                        code = bits & 3;
                        // a zero run length fills the rest of the row
                        count = bits < 4 ? width : bits >> 2;
                        break;
                    }
                    if (reader.bitsLeft() < 4) {
                        code = -1;
                        count = 0;
                        break;
                    }
                    bits = bits << 4 | reader.readBits(4);
                    prefix <<= 2;
                }
                if (code < 0) {
                    return;
                }
                // Runs are clamped at the row end, so a long count never spills into the next row.
                int runLen = Math.min(count, width - x);
                if (runLen > 0) {
                    int end = pixelPos + runLen;
                    Arrays.fill(out, pixelPos, end, palette[code]);
                    x += runLen;
                    pixelPos = end;
                }
                if (x >= width) {
                    y += 2;
                    if (y >= height) {
                        return;
                    }
                    pixelPos = y * width;
                    // Every row starts on a byte boundary.
                    reader.alignToByte();
                    break;
                }
            }
        }
    }

    /**
     * An out-of-range index falls back to entry 0 instead of throwing. An empty array still
     * throws.
     */
    public static int paletteAt(int[] palette, int index) {
        if (index < 0 || index >= palette.length) {
            return palette[0];
        }
        return palette[index];
    }

    // Combines a 24-bit RGB color with a 4-bit alpha into a 32-bit ARGB color.
    public static int packArgb(int rgb, int alpha4) {
        // alpha4 is expected in 0..15: 15 gives 0xFF and 8 gives 0x88. Larger values lose their
        // high bits in the shift.
        int alpha255 = alpha4 * 0x11;
        return (alpha255 << 24) | (rgb & 0x00FFFFFF);
    }
}
