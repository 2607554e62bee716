/*
 * Buffer pool and queue for a subtitle decoder. It hands out one input buffer at a time from a
 * pool of ten, queues filled inputs in release order, and turns due inputs into outputs from a
 * pool of two when dequeueOutputBuffer is called. Subclasses supply decode, hasOutput and
 * createOutput. Each dequeueInputBuffer must be followed by releaseInputBuffer of that buffer
 * before the next. flush returns all inputs to the pool and resets the sequence and offset.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class FrameDecoderBase implements DecoderInput {
    /**
     * Filled inputs in release order. dequeueOutputBuffer checks only the head's time, so a later
     * input with an earlier time waits behind it.
     */
    public final ArrayDeque pendingInputs;
    /**
     * Inputs whose time is at or below this value are due in dequeueOutputBuffer. It is reset to 0
     * by flush.
     */
    public long timeOffset = 0;
    /**
     * Sentinel compared in releaseInputBuffer. While startTime holds this value, no input is
     * dropped as early.
     */
    public long startTime = -9223372036854775807L;
    /**
     * The input handed out and not yet released. There is at most one at a time.
     */
    public DecoderBuffer2 currentInput;
    /**
     * Numbers queued inputs from 0 in release order. It restarts at 0 on flush.
     */
    public long nextSequence;
    public final ArrayDeque availableInputs = new ArrayDeque();
    public final ArrayDeque availableOutputs = new ArrayDeque();

    public FrameDecoderBase() {
        for (int i = 0; i < 10; i++) {
            availableInputs.add(new DecoderBuffer2());
        }
        for (int i2 = 0; i2 < 2; i2++) {
            // Each of the two outputs gets a TaggedAction bound to this decoder as its release
            // action.
            TaggedAction releaseAction = new TaggedAction(this, (byte) 2);
            TrackedAction output = new TrackedAction();
            output.releaseAction = releaseAction;
            availableOutputs.add(output);
        }
        pendingInputs = new ArrayDeque();
    }

    public abstract void decode(DecoderBuffer2 decoderBuffer2);

    public abstract boolean hasOutput();

    public abstract Subtitle createOutput();

    @Override
    public void release() {
    }

    @Override
    public final void setStartTime(long startTimeUs) {
        this.startTime = startTimeUs;
    }

    @Override
    public final void setOffset(long offset) {
        this.timeOffset = offset;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Fails if an input is already out. Returns null once all ten inputs are in use.
        SportsUiUtils.checkArgumentFlag(this.currentInput == null);
        if (availableInputs.isEmpty()) {
            return null;
        }
        DecoderBuffer2 input = (DecoderBuffer2) availableInputs.pollFirst();
        this.currentInput = input;
        return input;
    }

    @Override
    public final void releaseInputBuffer(FixedSizeBuffer inputBuffer) {
        SportsUiUtils.checkArgumentOrFail(inputBuffer == this.currentInput);
        DecoderBuffer2 buffer = (DecoderBuffer2) inputBuffer;
        // Inputs timed before startTime go straight back to the pool, unless flag 4 is set, the
        // time is Long.MIN_VALUE, or no start time is set. For example, with start 5000, time 4000
        // is dropped and time 6000 is queued with the next sequence number.
        if (!buffer.hasFlag(4) && buffer.timeUs != Long.MIN_VALUE && startTime != -9223372036854775807L && buffer.timeUs < startTime) {
            DecoderBuffer2 recycled = buffer;
            recycled.clear();
            availableInputs.add(recycled);
        } else {
            buffer.sequence = nextSequence++;
            pendingInputs.add(buffer);
        }
        this.currentInput = null;
    }

    @Override
    public void flush() {
        this.nextSequence = 0L;
        this.timeOffset = 0L;
        while (!pendingInputs.isEmpty()) {
            DecoderBuffer2 recycled = (DecoderBuffer2) pendingInputs.poll();
            recycled.clear();
            availableInputs.add(recycled);
        }
        DecoderBuffer2 input = this.currentInput;
        if (input != null) {
            input.clear();
            availableInputs.add(input);
            this.currentInput = null;
        }
    }

    @Override
    public OffsetTimelineWrapper dequeueOutputBuffer() {
        DecoderBuffer2 recycled;
        if (!availableOutputs.isEmpty()) {
            // Returns null when no output is free or no queued input is due. Inputs later than
            // timeOffset stay queued for a later call.
            while (!pendingInputs.isEmpty() && ((DecoderBuffer2) pendingInputs.peek()).timeUs <= this.timeOffset) {
                DecoderBuffer2 input = (DecoderBuffer2) pendingInputs.poll();
                // An input with flag 4 yields an output carrying flag 4 and no subtitle, without
                // calling decode.
                if (input.hasFlag(4)) {
                    OffsetTimelineWrapper output = (OffsetTimelineWrapper) availableOutputs.pollFirst();
                    output.setFlags(4);
                    input.clear();
                    availableInputs.add(input);
                    return output;
                }
                decode(input);
                if (hasOutput()) {
                    Subtitle subtitle = createOutput();
                    OffsetTimelineWrapper output2 = (OffsetTimelineWrapper) availableOutputs.pollFirst();
                    long timeUs = output2.timeUs = input.timeUs;
                    output2.content = subtitle;
                    // The output's time and content offset both take the input's time.
                    output2.contentOffsetUs = timeUs;
                    input.clear();
                    availableInputs.add(input);
                    return output2;
                }
                // When decode produced nothing, the input is recycled and the loop tries the next
                // due input.
                recycled = input;
                recycled.clear();
                availableInputs.add(recycled);
            }
            return null;
        }
        return null;
    }
}
