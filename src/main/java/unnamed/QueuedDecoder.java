package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

/**
 * The served SimpleDecoder for images (BitmapDecoder): plain input buffers, image output
 * buffers and image decoder errors. Its output buffers hand themselves back through
 * releaseOutputBuffer.
 */
public abstract class QueuedDecoder extends SimpleDecoder<DecoderInputBuffer, ImageOutputBuffer, ImageDecoderException> {

    public QueuedDecoder(DecoderInputBuffer[] inputBuffers, ImageOutputBuffer[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    protected DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    @Override
    protected ImageDecoderException createUnexpectedDecodeException(Throwable error) {
        return new ImageDecoderException("Unexpected decode error", error);
    }

    @Override
    protected void releaseOutputBuffer(ImageOutputBuffer outputBuffer) {
        super.releaseOutputBuffer(outputBuffer);
    }
}
