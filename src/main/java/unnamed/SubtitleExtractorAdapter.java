/*
 * Extractor that loads a whole subtitle input into memory, hands it once to the StreamDecoder, and
 * keeps the resulting samples sorted by time. After a seek, the samples are replayed from the seek
 * position instead of being parsed again. Calls must go init first, then read repeatedly until it
 * returns -1, with seek allowed in between and release ending everything; the state byte enforces
 * this order.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class SubtitleExtractorAdapter implements Extractor {
    public PrefetchCallback extractorOutput;
    public final Chronology inputFormat;
    public final ParsableByteArray inputBuffer;
    public SingleSeekMap seekMap;
    public byte[] sampleBuffer;
    public int bufferPosition;
    public final StreamDecoder parser;
    public final ArrayList samples;
    // 0 created, 1 initialized, 2 reading input, 3 replaying after a seek, 4 finished, 5 released
    public byte state;
    public SampleOutput trackOutput;
    public long[] sampleTimesUs;
    public long seekTimeUs;

    public SubtitleExtractorAdapter(StreamDecoder subtitleParser, Chronology chronology) {
        this.parser = subtitleParser;
        this.sampleBuffer = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
        this.inputBuffer = new ParsableByteArray();
        Chronology format;
        // With a known input format, the output format becomes the cue MIME type, the original
        // MIME type moves into codecs, and the parser's cue replacement behaviour is attached.
        // With no input format, init emits no format or seek map.
        if (chronology != null) {
            ChronologyBuilder builder = chronology.buildUpon();
            builder.sampleMimeType = MimeTypeUtil.normalize("application/x-media3-cues");
            builder.codecs = chronology.sampleMimeType;
            builder.cueReplacementBehavior = subtitleParser.getCueReplacementBehavior();
            format = new Chronology(builder);
        } else {
            format = null;
        }
        this.inputFormat = format;
        this.samples = new ArrayList();
        this.state = 0;
        this.sampleTimesUs = androidx.media3.common.util.Util.EMPTY_LONG_ARRAY;
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override
    public final void release() {
        // Once released, further release calls do nothing.
        if (this.state == 5) {
            return;
        }
        this.parser.reset();
        this.state = 5;
    }

    public final void writeSample(SubtitleSample subtitleSample) {
        // Null-checks trackOutput, so init must already have run.
        this.trackOutput.getClass();
        byte[] bArr = subtitleSample.data;
        int i = bArr.length;
        ParsableByteArray holder = this.inputBuffer;
        holder.reset(bArr.length, bArr);
        this.trackOutput.sampleData(i, holder);
        this.trackOutput.sampleMetadata(subtitleSample.timeUs, 1, i, 0, null);
    }

    @Override
    public final void init(final PrefetchCallback extractorOutput) {
        // init is allowed only once, from the created state.
        SportsUiUtils.checkArgumentFlag(this.state == 0);
        this.extractorOutput = extractorOutput;
        this.trackOutput = extractorOutput.createHolder(0, 3);
        Chronology chronology = this.inputFormat;
        if (chronology != null) {
            this.trackOutput.format(chronology);
            extractorOutput.onPrefetchComplete();
            // The seek map starts with an unset duration and one entry at 0; read fills in the
            // duration after parsing.
            this.seekMap = new SingleSeekMap(-9223372036854775807L, new long[]{0L}, new long[]{0L});
            extractorOutput.seekMap(this.seekMap);
        }
        this.state = 1;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        return true;
    }

    @Override
    public final void seek(long j, long j2) {
        byte b = this.state;
        SportsUiUtils.checkArgumentFlag(b != 0 && b != 5);
        this.seekTimeUs = j2;
        // A seek during reading restarts buffering on the next read, because state 1 resets
        // bufferPosition. A seek after finishing switches to replaying the cached samples.
        if (this.state == 2) {
            this.state = 1;
        }
        if (this.state == 4) {
            this.state = 3;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, FrameResult positionHolder) throws ContentMalformedException, HttpException, WrappedCodeException, ResponseException, NetworkException, CacheException, TimeoutException2 {
        byte b = this.state;
        SportsUiUtils.checkArgumentFlag(b != 0 && b != 5);
        if (b == 1) {
            // The size is the input length, or 1024 bytes when the length is unknown. toIntExact
            // throws for lengths beyond int range, and an existing larger buffer is kept.
            int size = extractorInput.getLength() != -1 ? PlayerUtils.toIntExact(extractorInput.getLength()) : 1024;
            if (size > this.sampleBuffer.length) {
                this.sampleBuffer = new byte[size];
            }
            this.bufferPosition = 0;
            b = 2;
            this.state = b;
        }
        if (b == 2) {
            byte[] bArr = this.sampleBuffer;
            // A full buffer grows by 1024 bytes, so an unknown-length input of 3000 bytes passes
            // through sizes 1024, 2048 and 3072.
            if (bArr.length == this.bufferPosition) {
                this.sampleBuffer = Arrays.copyOf(bArr, bArr.length + 1024);
            }
            byte[] bArr2 = this.sampleBuffer;
            int i = this.bufferPosition;
            int bytesRead = extractorInput.read(bArr2, i, bArr2.length - i);
            if (bytesRead != -1) {
                this.bufferPosition += bytesRead;
            }
            long length = extractorInput.getLength();
            // Parsing starts once the known length is reached or the input ends; otherwise read
            // returns 0 and is called again.
            if ((length != -1 && this.bufferPosition == length) || bytesRead == -1) {
                try {
                    long seekTime = this.seekTimeUs;
                    OneShotFlag outputOptions = seekTime != -9223372036854775807L ? new OneShotFlag(seekTime, true) : OneShotFlag.DEFAULT;
                    AtomicLong atomicLong = new AtomicLong(-9223372036854775807L);
                    this.parser.parse(this.sampleBuffer, 0, this.bufferPosition, outputOptions, new ReportListener(this, atomicLong, (byte) 21));
                    // Sorting relies on the samples being Comparable. sampleTimesUs is built in
                    // the same order so that it can be binary-searched.
                    Collections.sort(this.samples);
                    this.sampleTimesUs = new long[this.samples.size()];
                    for (int i2 = 0; i2 < this.samples.size(); i2++) {
                        this.sampleTimesUs[i2] = ((SubtitleSample) this.samples.get(i2)).timeUs;
                    }
                    // The AtomicLong stays unset unless the listener records a duration, and only
                    // then are the track and the seek map updated.
                    if (atomicLong.get() != -9223372036854775807L) {
                        SampleOutput trackOutput = this.trackOutput;
                        trackOutput.getClass();
                        trackOutput.durationUs(atomicLong.get());
                        SingleSeekMap singleSeekMap = this.seekMap;
                        if (singleSeekMap != null) {
                            singleSeekMap.durationUs = atomicLong.get();
                            PrefetchCallback extractorOutput = this.extractorOutput;
                            extractorOutput.getClass();
                            extractorOutput.seekMap(this.seekMap);
                        }
                    }
                    this.sampleBuffer = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
                } catch (RuntimeException e) {
                    // Any runtime exception from parsing is rethrown as ContentMalformedException.
                    throw ContentMalformedException.fromException("SubtitleParser failed.", e);
                }
                this.state = 4;
            }
        }
        if (this.state == 3 && extractorInput.skip(extractorInput.getLength() != -1 ? PlayerUtils.toIntExact(extractorInput.getLength()) : 1024) == -1) {
            // The input is first skipped to its end. Then, for sample times 0, 2 s and 5 s and a
            // seek to 3 s, the floor search returns index 1, so the cue starting at 2 s is written
            // again along with every later one.
            int index = this.seekTimeUs == -9223372036854775807L ? 0 : androidx.media3.common.util.Util.binarySearchFloor(this.sampleTimesUs, this.seekTimeUs, true, true);
            while (index < this.samples.size()) {
                writeSample((SubtitleSample) this.samples.get(index));
                index++;
            }
            this.state = 4;
        }
        // -1 tells the caller that this extractor is done; 0 asks for another read.
        return this.state == 4 ? -1 : 0;
    }
}
