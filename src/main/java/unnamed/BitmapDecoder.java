/*
 * Decodes compressed image samples into bitmaps for a queued image decoder. createOutputBuffer
 * hands out BitmapOutputBuffer instances built with this decoder, and decode fills one from the
 * backing array of an input buffer. Because sampleSize is never anything but -1, decode works out
 * the value it passes to BitmapUtil.decode on each call. It uses the current display size scaled
 * by the format's tile counts, or 4096 when there is no context. A decode failure comes back as an
 * ImageDecoderException return value rather than being thrown. On success the output buffer takes
 * the input's timestamp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapDecoder extends QueuedDecoder {
    public final Context context;
    public final int sampleSize;

    public BitmapDecoder(Context context) {
        super(new DecoderInputBuffer[1], new BitmapOutputBuffer[1]);
        this.context = context;
        // Fixed at -1 by the only constructor, so the derivation branch in decode runs for every
        // sample.
        this.sampleSize = -1;
    }

    @Override
    public final ImageOutputBuffer createOutputBuffer() {
        return new BitmapOutputBuffer(this);
    }

    @Override
    public final ImageDecoderException decode(DecoderInputBuffer decoderInputBuffer, ImageOutputBuffer baseTimeline, boolean reset) {
        BitmapOutputBuffer bitmapOutputBuffer = (BitmapOutputBuffer) baseTimeline;
        ByteBuffer byteBuffer = decoderInputBuffer.data;
        // The bytes are read straight from byteBuffer.array() starting at index 0. The buffer must
        // therefore be array-backed with a zero array offset, and these checks throw otherwise.
        Assertions.checkState(byteBuffer.hasArray());
        Assertions.checkArgument(byteBuffer.arrayOffset() == 0);
        try {
            int sampleSize = this.sampleSize;
            if (sampleSize == -1) {
                Context context = this.context;
                if (context != null) {
                    Point pos = androidx.media3.common.util.Util.getCurrentDisplayModeSize(context);
                    int i2 = pos.x;
                    int i3 = pos.y;
                    Format format = decoderInputBuffer.format;
                    if (format != null) {
                        int width = format.tileCountHorizontal;
                        if (width != -1) {
                            i2 *= width;
                        }
                        int height = format.tileCountVertical;
                        if (height != -1) {
                            i3 *= height;
                        }
                    }
                    // Example: a 1920x1080 display with a format of 2 horizontal and 3 vertical
                    // tiles gives 3840 and 3240, so the value is 3840 * 2 - 1 = 7679.
                    sampleSize = (Math.max(i2, i3) * 2) - 1;
                } else {
                    sampleSize = 4096;
                }
            }
            // The first remaining() bytes of the backing array are handed to BitmapUtil together
            // with the derived value.
            bitmapOutputBuffer.bitmap = BitmapUtil.decode(byteBuffer.array(), byteBuffer.remaining(), null, sampleSize);
        } catch (ContentMalformedException e) {
            return new ImageDecoderException("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e) {
            return new ImageDecoderException(e);
        }
        bitmapOutputBuffer.timeUs = decoderInputBuffer.timeUs;
        return null;
    }
}
