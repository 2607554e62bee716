package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.base.Ascii;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class s83 implements Metadata.Entry {
    public final String c;
    public final int e;
    public final String b;
    public final int a;
    public final byte[] h;
    public final int d;
    public final int f;
    public final int g;

    public s83(int a, String b, String c, int d, int e, int f, int g, byte[] h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /**
     * Fields are read in stream order: type, MIME length and text, description length and text,
     * then four ints and a data length followed by that many bytes. Reordering these reads shifts
     * every later field. A negative length fails at the array allocation.
     */
    public static s83 fromPictureBlock(ParsableByteArray buffer) {
        int pictureType = buffer.readInt();
        String mimeType = Ascii.toLowerCase(buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII));
        String description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        int width = buffer.readInt();
        int height = buffer.readInt();
        int colorDepth = buffer.readInt();
        int colorCount = buffer.readInt();
        int length = buffer.readInt();
        byte[] data = new byte[length];
        buffer.readBytes(data, 0, length);
        return new s83(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // Only the picture type and the raw bytes are handed to the builder.
        builder.maybeSetArtworkData(this.h, this.a);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || s83.class != obj.getClass()) {
            return false;
        }
        s83 other = (s83) obj;
        // The image bytes are compared by content, not by reference.
        return this.a == other.a && this.b.equals(other.b) && this.c.equals(other.c) && this.d == other.d && this.e == other.e && this.f == other.f && this.g == other.g && Arrays.equals(this.h, other.h);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.h) + ((((((HashUtils.c(this.c, HashUtils.c(this.b, (527 + this.a) * 31, 31), 31) + this.d) * 31) + this.e) * 31) + this.f) * 31 + this.g) * 31;
    }

    public final String toString() {
        // Leaves out the image bytes and the size fields.
        return "Picture: mimeType=" + this.b + ", description=" + this.c;
    }
}
