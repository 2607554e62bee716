/*
 * Image header parser that only reports the EXIF orientation; it never claims to handle an input
 * and types every image as unknown. Both orientation overloads run through the same InputStream
 * path, with buffers wrapped in a stream first.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageParser {
    @Override // unnamed.ImageParser
    public final int getOrientation(InputStream is, ArrayPool arrayPool) {
        int value;
        ExifParser exif = new ExifParser(is);
        ExifEntry entry = exif.getAttribute("Orientation");
        // A missing tag and a value that fails to parse as a number both fall back to 1.
        if (entry != null) {
            try {
                value = entry.getIntValue(exif.byteOrder);
            } catch (NumberFormatException unused) {
                value = 1;
            }
        } else {
            value = 1;
        }
        // A stored 0 maps to -1; for example, a tag value of 6 is returned as 6 and an absent tag
        // as 1.
        return value == 0 ? -1 : value;
    }

    @Override // unnamed.ImageParser
    public final int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) {
        AtomicReference bufferRef = BufferUtils.bufferRef;
        // The wrapper reads the buffer as a stream, so both overloads share the same parsing and
        // fallbacks.
        return getOrientation(new ByteBufferInputStream(buffer), arrayPool);
    }

    @Override // unnamed.ImageParser
    public final boolean handles(InputStream stream, ArrayPool arrayPool) {
        // Returns false for every input.
        return false;
    }

    @Override // unnamed.ImageParser
    public final boolean handles(ByteBuffer buffer, ArrayPool arrayPool) {
        return false;
    }

    @Override // unnamed.ImageParser
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // unnamed.ImageParser
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
