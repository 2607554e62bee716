/*
 * Wraps a StreamDecoder as a SimpleDecoder with two FixedSizeBuffer inputs and two
 * OffsetTimelineWrapper outputs, which g and h create. For each input, j passes the buffer's
 * backing array to decode, resetting the decoder first when asked. It then stores the decoded
 * frame and its timestamps in the output. A decode failure comes back as a returned
 * RequestException instead of being thrown.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioDecoder extends SimpleDecoder implements TimedDecoder
{
    public final StreamDecoder decoder;

    public AudioDecoder(String name, StreamDecoder decoder)
    {
        super(new FixedSizeBuffer[2], new OffsetTimelineWrapper[2]);
        int i = 0;
        boolean sizesMatch;
        if (this.g == this.e.length)
        {
            sizesMatch = true;
        }
        else
        {
            sizesMatch = false;
        }
        SportsUiUtils.checkArgumentFlag(sizesMatch);
        // Pre-size every input buffer.
        while (i < this.e.length)
        {
            DecoderBuffer buffer = this.e[i];
            buffer.ensureCapacity(1024);
            i++;
        }
        this.decoder = decoder;
    }

    @Override
    public final DecoderBuffer g()
    {
        return new FixedSizeBuffer();
    }

    @Override
    public final BaseTimeline h()
    {
        return new DispatchTask2(this);
    }

    @Override
    public final ImageDecodeError i(Throwable throwable)
    {
        // Makes the given throwable the cause of a RequestException, the same error type j returns
        // on failure.
        return new RequestException("Unexpected decode error", throwable);
    }

    @Override
    public final void d(long timeUs)
    {
    }

    @Override
    public final ImageDecodeError j(DecoderBuffer decoderInputBuffer, BaseTimeline outputBuffer, boolean reset)
    {
        FixedSizeBuffer obj = (FixedSizeBuffer) decoderInputBuffer;
        OffsetTimelineWrapper outputBuffer2 = (OffsetTimelineWrapper) outputBuffer;
        try
        {
            ByteBuffer byteBuffer = obj.data;
            // getClass() throws NullPointerException when the input buffer's data is null.
            byteBuffer.getClass();
            // array() needs a ByteBuffer with an accessible backing array; only bytes 0 to limit
            // are decoded, so the frame is read from the start of the array.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            StreamDecoder decoder = this.decoder;
            // reset() runs before decode, so the frame that carries the reset flag is the first
            // one the decoder sees afterwards.
            if (reset)
            {
                decoder.reset();
            }
            BrowseSource flacFrame = decoder.decode(array, 0, limit);
            long timeUs = obj.timeUs;
            long offsetTimeUs = obj.updatedAt;
            // Example: timeUs 40000 with updatedAt Long.MAX_VALUE gives offsetUs 40000; with
            // updatedAt 12000 it gives offsetUs 12000, while timeUs stays 40000.
            long outputOffsetUs = timeUs;
            // Long.MAX_VALUE means no separate offset was given.
            if (offsetTimeUs != Long.MAX_VALUE)
            {
                outputOffsetUs = offsetTimeUs;
            }
            outputBuffer2.timeUs = timeUs;
            outputBuffer2.content = flacFrame;
            outputBuffer2.offsetUs = outputOffsetUs;
            outputBuffer2.skipped = false;
            // null means success; only RequestException is caught, so any other exception from
            // decode propagates.
            return null;
        }
        catch (RequestException decodeError)
        {
            return decodeError;
        }
    }
}
