/*
 * Implements the buffer work of a time-stretch and pitch engine on interleaved 16-bit samples,
 * whose counts and positions live in the SonicState passed in. Bytes are copied into the input
 * array and out of the output array, and the arrays grow on demand. Input can be downsampled for a
 * faster pitch search, which picks the period with the lowest average difference. Segments are
 * cross-faded, and neighbouring samples are interpolated for rate changes. The no-argument
 * constructor instead fills the same fields with a Path and Paint objects for shadow drawing, so
 * each instance serves only one of these roles.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class TimeStretcher implements SampleProcessor {
    /**
     * Average absolute difference per sample for the best period of the last findPitch; maxDiff
     * holds the same for the worst period, and prevMinDiff the value saved by commitSamples.
     */
    public int minDiff;
    public int maxDiff;
    public int prevMinDiff;
    public final Object config;
    public Object pitchBuffer;
    public final Object downSampleBuffer;
    public Object inputBuffer;
    public Object outputBuffer;
    public static final int[] SCRATCH3 = new int[3];
    public static final float[] STOPS3 = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] SCRATCH4 = new int[4];
    public static final float[] STOPS4 = new float[]{0.0F, 0.0F, 0.5F, 1.0F};

    // Shadow drawing setup: the same fields then hold a path, paints and the shadow colours.
    public TimeStretcher() {
        this.config = new Path();
        Paint paint = new Paint();
        this.pitchBuffer = paint;
        this.downSampleBuffer = new Paint();
        this.setShadowColor(-16777216);
        paint.setColor(0);
        // inputBuffer and outputBuffer get two separate FILL paints, the second copied from the
        // first, so later changes to one leave the other alone.
        Paint fillPaint = new Paint(4);
        this.inputBuffer = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        this.outputBuffer = new Paint(fillPaint);
    }

    /**
     * Allocates maxRequired frames times channelCount for input, output and pitch.
     * downSampleBuffer gets only maxRequired entries, since it holds one value per downsampled
     * frame.
     */
    public TimeStretcher(SonicState state) {
        super();
        this.config = state;
        int maxRequired = state.maxRequired;
        this.downSampleBuffer = new short[maxRequired];
        int size = maxRequired * state.channelCount;
        this.inputBuffer = new short[size];
        this.outputBuffer = new short[size];
        this.pitchBuffer = new short[size];
    }

    /**
     * Saves this search's minDiff so the next hasPitchPeriod compares against it.
     */
    @Override
    public final void commitSamples() {
        this.prevMinDiff = this.minDiff;
    }

    @Override
    public final void writeSamples(int byteCount, ByteBuffer buffer) {
        // The short view keeps its own position, so the source buffer is advanced by byteCount by
        // hand. Shorts land after the inputSampleCount frames already held.
        ShortBuffer shorts = buffer.asShortBuffer();
        SonicState state = (SonicState) this.config;
        shorts.get((short[]) this.inputBuffer, state.inputSampleCount * state.channelCount, byteCount / 2);
        ((Buffer) buffer).position(buffer.position() + byteCount);
    }

    @Override
    public final void readSamples(int sampleCount, ByteBuffer buffer) {
        ShortBuffer shorts = buffer.asShortBuffer();
        int channels = ((SonicState) this.config).channelCount;
        // Copies sampleCount frames from the start of outputBuffer and advances the byte buffer
        // two bytes per sample; for example, 100 stereo frames move it 400 bytes.
        shorts.put((short[]) this.outputBuffer, 0, sampleCount * channels);
        ((Buffer) buffer).position(sampleCount * 2 * channels + buffer.position());
    }

    @Override
    public final int getChannelCount() {
        return 2;
    }

    @Override
    public final Object getInputBuffer() {
        return (short[]) this.inputBuffer;
    }

    @Override
    public final Object getOutputBuffer() {
        return (short[]) this.outputBuffer;
    }

    @Override
    public final Object getPitchBuffer() {
        return (short[]) this.pitchBuffer;
    }

    @Override
    public final void growInput(int count) {
        this.inputBuffer = this.resize((short[]) this.inputBuffer, ((SonicState) this.config).inputSampleCount, count);
    }

    @Override
    public final void growOutput(int count) {
        this.outputBuffer = this.resize((short[]) this.outputBuffer, ((SonicState) this.config).outputSampleCount, count);
    }

    @Override
    public final void growPitch(int count) {
        this.pitchBuffer = this.resize((short[]) this.pitchBuffer, ((SonicState) this.config).pitchSampleCount, count);
    }

    public short[] resize(short[] samples, int used, int extra) {
        int channels = ((SonicState) this.config).channelCount;
        int capacity = samples.length / channels;
        // Capacity is counted in frames. For example, 4096 shorts in stereo hold 2048 frames, so
        // 2000 used plus 100 extra grows to (3072 + 100) * 2 = 6344 shorts, keeping the existing
        // data.
        return used + extra <= capacity ? samples : Arrays.copyOf(samples, (capacity * 3 / 2 + extra) * channels);
    }

    @Override
    public final void downsample(int position, int skip) {
        short[] input = (short[]) this.inputBuffer;
        SonicState state = (SonicState) this.config;
        // Each output value averages skip frames across all channels; for example, skip 2 in
        // stereo sums four samples and divides by four, truncating toward zero.
        int frames = state.maxRequired / skip;
        int channels = state.channelCount;
        int samplesPerFrame = skip * channels;
        int start = position * channels;

        for (int frame = 0; frame < frames; ++frame) {
            int sum = 0;

            for (int offset = 0; offset < samplesPerFrame; ++offset) {
                sum += input[frame * samplesPerFrame + start + offset];
            }

            int average = sum / samplesPerFrame;
            ((short[]) this.downSampleBuffer)[frame] = (short) average;
        }

    }

    public void setShadowColor(int color) {
        this.minDiff = ColorUtils.setAlphaComponent(color, 68);
        this.maxDiff = ColorUtils.setAlphaComponent(color, 20);
        this.prevMinDiff = ColorUtils.setAlphaComponent(color, 0);
        ((Paint) this.downSampleBuffer).setColor(this.minDiff);
    }

    @Override
    public final int findPitchPeriod(int position, int minPeriod, int maxPeriod) {
        return this.findPitch((short[]) this.inputBuffer, position, minPeriod, maxPeriod);
    }

    @Override
    public final int findPitchPeriodFast(int minPeriod, int maxPeriod) {
        return this.findPitch((short[]) this.downSampleBuffer, 0, minPeriod, maxPeriod);
    }

    @Override
    public final boolean hasPitchPeriod() {
        int minDiff = this.minDiff;
        // Requires four things: a nonzero best difference, a nonzero previous period, a worst
        // difference at most three times the best, and a best difference above 1.5 times the saved
        // one. For example, minDiff 10, maxDiff 25 and prevMinDiff 6 give 25 <= 30 and 20 > 18, so
        // the result is true.
        return minDiff != 0 && ((SonicState) this.config).prevPeriod != 0 && this.maxDiff <= minDiff * 3 && minDiff * 2 > this.prevMinDiff * 3;
    }

    public int findPitch(short[] samples, int position, int minPeriod, int maxPeriod) {
        int start = position * ((SonicState) this.config).channelCount;
        // These starting values make the first period tried win as best, and the first one with a
        // nonzero difference win as worst.
        int worstPeriod = 255;
        int bestDiff = 1;
        int bestPeriod = 0;
        int worstDiff = 0;

        for (int period = minPeriod; period <= maxPeriod; ++period) {
            int diff = 0;

            for (int offset = 0; offset < period; ++offset) {
                diff += Math.abs(samples[start + offset] - samples[start + period + offset]);
            }

            // Cross-multiplying compares diff/period with bestDiff/bestPeriod without dividing, so
            // periods of different length are judged by average difference per sample.
            if (diff * bestPeriod < bestDiff * period) {
                bestPeriod = period;
                bestDiff = diff;
            }

            if (diff * worstPeriod > worstDiff * period) {
                worstPeriod = period;
                worstDiff = diff;
            }
        }

        this.minDiff = bestDiff / bestPeriod;
        this.maxDiff = worstDiff / worstPeriod;
        return bestPeriod;
    }

    @Override
    public final void overlapAdd(int frameCount, int channels, int outPosition, int rampDownPosition, int rampUpPosition) {
        short[] output = (short[]) this.outputBuffer;
        short[] input = (short[]) this.inputBuffer;

        for (int channel = 0; channel < channels; ++channel) {
            int outIndex = outPosition * channels + channel;
            int rampUpIndex = rampUpPosition * channels + channel;
            int rampDownIndex = rampDownPosition * channels + channel;

            for (int frame = 0; frame < frameCount; ++frame) {
                // Weights shift linearly from the ramp-down input to the ramp-up input; with
                // frameCount 4, frame 1 writes (up*1 + down*3)/4.
                int rampDown = (frameCount - frame) * input[rampDownIndex];
                output[outIndex] = (short) ((input[rampUpIndex] * frame + rampDown) / frameCount);
                outIndex += channels;
                rampDownIndex += channels;
                rampUpIndex += channels;
            }
        }

    }

    @Override
    public final void interpolate(int position, long oldRate, long newRate) {
        SonicState state = (SonicState) this.config;

        for (int channel = 0; channel < state.channelCount; ++channel) {
            int channels = state.channelCount;
            short[] output = (short[]) this.outputBuffer;
            int outIndex = state.outputSampleCount * channels + channel;
            short[] pitch = (short[]) this.pitchBuffer;
            int inIndex = position * channels + channel;
            short left = pitch[inIndex];
            short right = pitch[inIndex + channels];
            long target = state.newRatePosition * oldRate;
            int oldRatePosition = state.oldRatePosition;
            long rightPosition = (oldRatePosition + 1) * newRate;
            // width reduces to newRate, and ratio is the distance from the target to the right
            // sample. For example, newRate 4, oldRatePosition 2 and newRatePosition*oldRate 10
            // give ratio 2, an even mix of left and right.
            long ratio = rightPosition - target;
            long width = rightPosition - oldRatePosition * newRate;
            output[outIndex] = (short) ((int) (((width - ratio) * right + left * ratio) / width));
        }

    }

    @Override
    public final void clearRange(int start, int frames) {
        // start is a raw sample index, unlike the frame positions elsewhere, and channels*frames
        // entries are zeroed.
        for (int offset = 0; offset < ((SonicState) this.config).channelCount * frames; ++offset) {
            ((short[]) this.inputBuffer)[start + offset] = 0;
        }

    }

    @Override
    public final void flush() {
        // Zeroing these makes hasPitchPeriod false until a new search sets minDiff.
        this.prevMinDiff = 0;
        this.minDiff = 0;
        this.maxDiff = 0;
    }
}
