package unnamed;

import androidx.media3.exoplayer.image.ImageOutputBuffer;

/** BitmapDecoder's output buffer: releasing it hands it back to its decoder. */
public final class BitmapOutputBuffer extends ImageOutputBuffer {
    public final BitmapDecoder owner;

    public BitmapOutputBuffer(BitmapDecoder owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        this.owner.releaseOutputBuffer(this);
    }
}
