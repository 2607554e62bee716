/*
 * Keeps interleaved multi-channel float samples for a processor configured by StreamConfig:
 * history for input, output, and trend, each sized in frames times channelCount and grown on
 * demand. searchPeriod stores averageLag and averageNoise, hasCycle compares them with
 * previousLag, commit copies averageLag into previousLag, and flush zeroes all three, so a period
 * search must come before hasCycle. Other methods average history into means, cross-fade history
 * into output, interpolate trend into output, and move floats between these arrays and
 * ByteBuffers.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class SignalBuffer implements SampleStore {
    public final StreamConfig config;
    /**
     * One averaged value per block of frames, filled by computeMeans and searched by
     * findPeriodInMeans.
     */
    public final float[] means;
    public float[] history;
    public float[] output;

    public SignalBuffer(StreamConfig c) {
        this.config = c;
        this.means = new float[c.maxRequiredFrames];
        // Every array starts with room for maxRequiredFrames frames of channelCount floats each.
        int size = c.maxRequiredFrames * c.channelCount;
        this.history = new float[size];
        this.output = new float[size];
        this.trend = new float[size];
    }

    public float[] trend;
    public double averageLag;
    public double averageNoise;
    public double previousLag;

    /**
     * Averages each block of skip frames, across all channels, starting at frame start; count is
     * maxRequiredFrames / skip with integer division. Example: skip 2 and 2 channels give stride
     * 4, so each mean is the average of 4 floats.
     */
    @Override
    public final void computeMeans(int start, int skip) {
        int count = this.config.maxRequiredFrames / skip;
        int channels = this.config.channelCount;
        int stride = skip * channels;
        int offset = start * channels;
        for (int frame = 0; frame < count; frame++) {
            double dSum = 0.0d;
            for (int k = 0; k < stride; k++) {
                dSum += (double) this.history[(frame * stride) + offset + k];
            }
            this.means[frame] = (float) (dSum / ((double) stride));
        }
    }

    @Override
    public final void expandHistory(int extra) {
        this.history = growArray(this.history, this.config.inputFrameCount, extra);
    }

    @Override
    public final void expandOutput(int extra) {
        this.output = growArray(this.output, this.config.outputFrameCount, extra);
    }

    @Override
    public final void expandTrend(int extra) {
        this.trend = growArray(this.trend, this.config.pitchFrameCount, extra);
    }

    @Override
    public final int findPeriodInHistory(int start, int minPeriod, int maxPeriod) {
        return searchPeriod(start, minPeriod, maxPeriod, this.history);
    }

    @Override
    public final int findPeriodInMeans(int minPeriod, int maxPeriod) {
        return searchPeriod(0, minPeriod, maxPeriod, this.means);
    }

    @Override
    public final void flush() {
        this.previousLag = 0.0d;
        this.averageLag = 0.0d;
        this.averageNoise = 0.0d;
    }

    @Override
    public final Object getHistory() {
        return this.history;
    }

    @Override
    public final Object getOutput() {
        return this.output;
    }

    @Override
    public final Object getTrend() {
        return this.trend;
    }

    @Override
    public final boolean hasCycle() {
        double d = this.averageLag;
        // True only when averageLag is nonzero, prevPeriod is nonzero, averageNoise is at most 3
        // times averageLag, and 2 times averageLag exceeds 3 times previousLag. Example:
        // averageLag 1.0 with previousLag 0.5 passes the last test, since 2.0 is greater than 1.5.
        return (d == 0.0d || this.config.prevPeriod == 0 || this.averageNoise > d * 3.0d || d * 2.0d <= this.previousLag * 3.0d) ? false : true;
    }

    /**
     * Writes one output frame at index outputFrameCount as a linear mix of trend frames position
     * and position + 1, weighted by where newRatePosition * sourceRate falls between
     * oldRatePosition * targetRate and the next step. Example: targetRate 4, oldRatePosition 2,
     * newRatePosition 3 and sourceRate 3 give rightEdge 12, remaining 3 and span 4, so out =
     * (right + 3 * left) / 4.
     */
    @Override
    public final void interpolate(int position, long sourceRate, long targetRate) {
        int channel = 0;
        while (true) {
            StreamConfig cfg = this.config;
            int channels = cfg.channelCount;
            if (channel >= channels) {
                return;
            }
            float[] out = this.output;
            int outIndex = (cfg.outputFrameCount * channels) + channel;
            float[] in = this.trend;
            int inIndex = (position * channels) + channel;
            float left = in[inIndex];
            float right = in[inIndex + channels];
            long newPosition = cfg.newRatePosition * sourceRate;
            int oldPosition = cfg.oldRatePosition;
            long rightEdge = (oldPosition + 1) * targetRate;
            long remaining = rightEdge - newPosition;
            long span = rightEdge - oldPosition * targetRate;
            out[outIndex] = ((span - remaining) * right + remaining * left) / span;
            channel++;
        }
    }

    @Override
    public final void clearRange(int offset, int frameCount) {
        for (int k = 0; k < this.config.channelCount * frameCount; k++) {
            this.history[offset + k] = 0.0f;
        }
    }

    /**
     * Cross-fade per channel: frame t is (up * t + down * (frameCount - t)) / frameCount, so t = 0
     * is purely the ramp-down source and the mix moves toward the ramp-up source; a frameCount of
     * 0 writes nothing.
     */
    @Override
    public final void blend(int frameCount, int channelCount, int outPos, int rampDownPos, int rampUpPos) {
        float[] out = this.output;
        float[] in = this.history;
        for (int channel = 0; channel < channelCount; channel++) {
            int outIndex = (outPos * channelCount) + channel;
            int upIndex = (rampUpPos * channelCount) + channel;
            int downIndex = (rampDownPos * channelCount) + channel;
            for (int t = 0; t < frameCount; t++) {
                float falling = in[downIndex] * (frameCount - t);
                out[outIndex] = (in[upIndex] * t + falling) / frameCount;
                outIndex += channelCount;
                downIndex += channelCount;
                upIndex += channelCount;
            }
        }
    }

    @Override
    public final void commit() {
        // Keeps this search's averageLag as the baseline that the next hasCycle compares against.
        this.previousLag = this.averageLag;
    }

    @Override
    public final int getFloatSize() {
        // Integer.BYTES is 4, the same width as a float, which is why it also sizes the float
        // reads and writes below.
        return Integer.BYTES;
    }

    @Override
    public final void readFloats(int byteCount, ByteBuffer byteBuffer) {
        // Floats are appended after the inputFrameCount frames already held, so expandHistory must
        // have made room first. The float view keeps its own position, so the byte buffer is
        // advanced by hand.
        byteBuffer.asFloatBuffer().get(this.history, this.config.inputFrameCount * this.config.channelCount, byteCount / Integer.BYTES);
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteCount);
    }

    @Override
    public final void writeFloats(int frameCount, ByteBuffer byteBuffer) {
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        float[] out = this.output;
        int channels = this.config.channelCount;
        // Copies the first frameCount frames of output to the buffer's current position, then
        // advances the byte position by the bytes written, since the float view does not move it.
        floatBuffer.put(out, 0, frameCount * channels);
        ((Buffer) byteBuffer).position(frameCount * Integer.BYTES * channels + byteBuffer.position());
    }

    /**
     * Capacity is counted in frames; when used + extra fits, the same array is returned, otherwise
     * it is copied to capacity * 3 / 2 + extra frames. Example: 2 channels and length 200 give
     * capacity 100; used 90 plus extra 20 grows it to 170 frames, length 340.
     */
    public final float[] growArray(float[] buffer, int used, int extra) {
        int channels = this.config.channelCount;
        int capacity = buffer.length / channels;
        return used + extra <= capacity ? buffer : Arrays.copyOf(buffer, ((capacity * 3 / 2) + extra) * channels);
    }

    /**
     * For each period from minPeriod to maxPeriod, sums the absolute differences between the
     * period floats at offset and the period floats right after them. The best and worst periods
     * compare diff / period by cross-multiplying, so the first period always becomes best
     * (bestPeriod starts at 0). Example: diffs 4 at period 2 and 3 at period 3 give 6 < 12, so 3
     * wins. An empty range returns 0 and makes averageLag 1.0 / 0, which is Infinity.
     */
    public final int searchPeriod(int start, int minPeriod, int maxPeriod, float[] samples) {
        int offset = this.config.channelCount * start;
        double minDiff = 1.0d;
        int bestPeriod = 0;
        double maxDiff = 0.0d;
        int worstPeriod = 255;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            double diff = 0.0d;
            for (int k = 0; k < period; k++) {
                diff += (double) Math.abs(samples[offset + k] - samples[offset + period + k]);
            }
            if (((double) bestPeriod) * diff < ((double) period) * minDiff) {
                bestPeriod = period;
                minDiff = diff;
            }
            if (((double) worstPeriod) * diff > ((double) period) * maxDiff) {
                worstPeriod = period;
                maxDiff = diff;
            }
        }
        this.averageLag = minDiff / ((double) bestPeriod);
        this.averageNoise = maxDiff / ((double) worstPeriod);
        return bestPeriod;
    }
}
