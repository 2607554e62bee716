/*
 * Holds one embedded picture as a media metadata entry: its picture type, lowercased MIME type,
 * description, pixel size, colour depth, colour count and raw image bytes. fromPictureBlock reads
 * these fields from a buffer in that fixed order, with each string and the image preceded by its
 * byte length. populateMediaMetadata hands the bytes and type to the metadata builder as artwork.
 * Equality compares every field, and the image bytes by content.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.base.Ascii;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements Metadata.Entry {
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final byte[] pictureData;
    public final int width;
    public final int depth;
    public final int colors;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    public static PictureFrame fromPictureBlock(ParsableByteArray buffer) {
        int pictureType = buffer.readInt();
        // The MIME type is lowercased, so two blocks that differ only in its letter case give
        // equal frames.
        String mimeType = Ascii.toLowerCase(buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII));
        String description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        int width = buffer.readInt();
        int height = buffer.readInt();
        int colorDepth = buffer.readInt();
        int colorCount = buffer.readInt();
        // The image size comes from the block's own length prefix, and exactly that many bytes are
        // copied out.
        int length = buffer.readInt();
        byte[] data = new byte[length];
        buffer.readBytes(data, 0, length);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // The picture type goes along with the bytes, so the builder can decide whether this
        // artwork replaces any set earlier.
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) obj;
        return this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && this.description.equals(other.description) && this.width == other.width && this.height == other.height && this.depth == other.depth && this.colors == other.colors && Arrays.equals(this.pictureData, other.pictureData);
    }

    public final int hashCode() {
        // The image bytes are hashed by content, which keeps the hash consistent with the
        // Arrays.equals check in equals.
        return Arrays.hashCode(this.pictureData) + ((((((HashUtils.mixString(this.description, HashUtils.mixString(this.mimeType, (527 + this.pictureType) * 31, 31), 31) + this.width) * 31) + this.height) * 31) + this.depth) * 31 + this.colors) * 31;
    }

    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
