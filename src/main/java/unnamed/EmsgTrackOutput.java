/*
 * Routes samples from an event-message track into a SampleQueue. Each time a sample's metadata
 * arrives, it drains every sample now readable, decodes each one with the host's metadata decoder
 * and inspects the first entry. DASH event messages with value 1, 2 or 3 have their body parsed
 * into a time. That time, together with the sample's own time, is posted to the host's handler as
 * a PendingEvent with what = 1. The queue's data buffer is then discarded, and the other three
 * methods forward to the queue.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import android.os.Handler;

public final class EmsgTrackOutput implements SampleOutput {
    public final DecoderInputBuffer buffer;
    public final PlayerHost host;
    public final SampleQueue sampleQueue;
    public final TaggedHolder allocator = new TaggedHolder((byte) 20, false);
    /**
     * Starts at Long.MIN_VALUE + 1, which is media3's unset-time value.
     */
    public long timeUs = -9223372036854775807L;

    public EmsgTrackOutput(PlayerHost playerHost, ActiveMediaCache activeMediaCache) {
        this.host = playerHost;
        this.sampleQueue = new SampleQueue(activeMediaCache, null, null);
        this.buffer = new DecoderInputBuffer();
    }

    @Override // unnamed.SampleOutput
    public final void onSampleMetadata(long j, int i, int i2, int i3, SampleMetadata sampleMetadata) {
        SampleQueue sampleQueue = this.sampleQueue;
        sampleQueue.onSampleMetadata(j, i, i2, i3, sampleMetadata);
        // Draining in a loop means several samples completed by one metadata call are all decoded
        // before the method returns.
        while (sampleQueue.hasNextSample(false)) {
            DecoderInputBuffer decoderInputBuffer = this.buffer;
            decoderInputBuffer.reset();
            // A return of -4 is media3's RESULT_BUFFER_READ, meaning the buffer was filled with a
            // sample; flip prepares its data for decoding. Any other result nulls the buffer, and
            // that pass is skipped.
            if (sampleQueue.readData(this.allocator, decoderInputBuffer, 0, false) == -4) {
                decoderInputBuffer.flip();
            } else {
                decoderInputBuffer = null;
            }
            if (decoderInputBuffer != null) {
                long j2 = decoderInputBuffer.timeUs;
                Metadata decode = this.host.metadataDecoder.decode(decoderInputBuffer);
                if (decode != null) {
                    // Only the first entry of the decoded metadata is examined, and it is cast to
                    // EventMessage.
                    EventMessage eventMessage = (EventMessage) decode.entries[0];
                    String str = eventMessage.schemeIdUri;
                    String str2 = eventMessage.value;
                    if ("urn:mpeg:dash:event:2012".equals(str) && ("1".equals(str2) || "2".equals(str2) || "3".equals(str2))) {
                        long j3 = -9223372036854775807L;
                        try {
                            // A body that fails to parse leaves the unset value in place, so the
                            // message is dropped below without an event.
                            j3 = Constants.parseTimeMillis(Constants.decodeMessage(eventMessage.messageData));
                        } catch (ContentMalformedException unused) {
                        }
                        if (j3 != -9223372036854775807L) {
                            // The event pairs the sample's presentation time (j2) with the time
                            // parsed from the message body (j3).
                            PendingEvent pendingEvent = new PendingEvent(j2, j3);
                            Handler handler = this.host.handler;
                            handler.sendMessage(handler.obtainMessage(1, pendingEvent));
                        }
                    }
                }
            }
        }
        SampleQueue sampleQueue2 = this.sampleQueue;
        SampleDataBuffer sampleDataBuffer = sampleQueue2.dataBuffer;
        long discardPosition;
        synchronized (sampleQueue2) {
            // An empty queue gives -1; otherwise the position is whatever timestampAt returns for
            // queuedCount. It is read under the queue's lock so the count and the position match.
            int i4 = sampleQueue2.queuedCount;
            discardPosition = i4 == 0 ? -1L : sampleQueue2.timestampAt(i4);
        }
        sampleDataBuffer.discardTo(discardPosition);
    }

    @Override // unnamed.SampleOutput
    public final void sampleData(ParsableByteArray bitReader, int i, int i2) {
        // The third argument is not forwarded; the queue always receives 0 there.
        this.sampleQueue.sampleData(bitReader, i, 0);
    }

    @Override // unnamed.SampleOutput
    public final int readSampleData(ExtractorInput extractorInput, int i, boolean z) {
        return this.sampleQueue.readSampleData(extractorInput, i, z);
    }

    @Override // unnamed.SampleOutput
    public final void format(Chronology chronology) {
        this.sampleQueue.format(chronology);
    }
}
