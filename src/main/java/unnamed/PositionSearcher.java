/*
 * Narrows in on the byte position that matches a target time. startSearch sets up a SearchState
 * from the fixed bounds and the seek map's estimate. seekWithinBounds is then called repeatedly.
 * Each pass skips forward to the next probe position and reads a timestamp there. The reported
 * result moves the floor up or the ceiling down, and the next probe is interpolated. A result of 1
 * means the caller must seek to the position stored in frameResult and call again. A result of 0
 * means the input is already there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PositionSearcher {
    public SearchState currentSearch;
    public final SearchBounds bounds;
    public final PositionReader positionReader;
    public final int searchThreshold;

    public PositionSearcher(TimePositionMap seekMap, PositionReader positionReader, long durationUs, long minPosition, long maxPosition, long minTimeUs, long maxTimeUs, int searchThreshold) {
        this.positionReader = positionReader;
        this.searchThreshold = searchThreshold;
        this.bounds = new SearchBounds(seekMap, durationUs, minPosition, maxPosition, minTimeUs, maxTimeUs);
    }

    /**
     * Reads four bytes as a big-endian int. The & 255 masks stop sign extension: bytes 0x01 0x02
     * 0x03 0x04 give 0x01020304.
     */
    public static int readIntBigEndian(int offset, byte[] data) {
        int i = (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8;
        return (data[offset + 3] & 255) | i;
    }

    /**
     * Returns 0 when the input already sits at position. Otherwise it records the position for the
     * caller and returns 1.
     */
    public static int setTargetPosition(SeekableInput extractorInput, long position, FrameResult frameResult) {
        if (position == extractorInput.getPosition()) {
            return 0;
        }
        frameResult.position = position;
        return 1;
    }

    public final int seekWithinBounds(SeekableInput extractorInput, FrameResult frameResult) {
        long interpolatedPosition;
        while (true) {
            SearchState currentSearch = this.currentSearch;
            // Precondition: startSearch must have run; a null search fails here with a
            // NullPointerException.
            currentSearch.getClass();
            long floorPosition = currentSearch.floorPosition;
            long ceilingPosition = currentSearch.ceilingPosition;
            interpolatedPosition = currentSearch.nextPosition;
            // Ends when the window is small enough. With floor 1000, ceiling 1500 and threshold
            // 1000, the gap of 500 ends the search at the floor.
            if (ceilingPosition - floorPosition <= this.searchThreshold) {
                this.currentSearch = null;
                this.positionReader.reset();
                return setTargetPosition(extractorInput, floorPosition, frameResult);
            }
            long position = interpolatedPosition - extractorInput.getPosition();
            // 262144 bytes is 256 KiB. A probe behind the current position cannot be reached by
            // skipping, so both cases go to the caller.
            if (position < 0 || position > 262144) {
                // Too far to skip: let the caller seek to the interpolated position
                return setTargetPosition(extractorInput, interpolatedPosition, frameResult);
            }
            extractorInput.skipFully((int) position);
            extractorInput.resetPeekPosition();
            PositionReader positionReader = this.positionReader;
            ReaderResult result = positionReader.read(extractorInput, currentSearch.seekHint);
            int resultType = result.type;
            long resultPosition = result.position;
            long resultTime = result.timeUs;
            // -3 ends the search at the interpolated position and resets the reader.
            if (resultType == -3) {
                this.currentSearch = null;
                positionReader.reset();
                return setTargetPosition(extractorInput, interpolatedPosition, frameResult);
            }
            if (resultType != -2) {
                if (resultType != -1) {
                    if (resultType != 0) {
                        Intrinsics.throwIllegalState("Invalid case");
                        return 0;
                    }
                    // 0 reports the exact position. It is skipped to when it lies within 256 KiB
                    // ahead; otherwise setTargetPosition hands it to the caller.
                    long position2 = resultPosition - extractorInput.getPosition();
                    if (position2 >= 0 && position2 <= 262144) {
                        extractorInput.skipFully((int) position2);
                    }
                    this.currentSearch = null;
                    positionReader.reset();
                    return setTargetPosition(extractorInput, resultPosition, frameResult);
                }
                // -1 lowers the ceiling to the reported time and position and probes again between
                // floor and the new ceiling.
                currentSearch.ceilingTimeUs = resultTime;
                currentSearch.ceilingPosition = resultPosition;
                currentSearch.nextPosition = SearchState.interpolate(currentSearch.seekHint, currentSearch.floorTimeUs, resultTime, currentSearch.floorPosition, resultPosition, currentSearch.bytesPerStep);
            } else {
                // -2 raises the floor and probes between the new floor and the ceiling. Any other
                // type throws IllegalStateException.
                currentSearch.floorTimeUs = resultTime;
                currentSearch.floorPosition = resultPosition;
                currentSearch.nextPosition = SearchState.interpolate(currentSearch.seekHint, resultTime, currentSearch.ceilingTimeUs, resultPosition, currentSearch.ceilingPosition, currentSearch.bytesPerStep);
            }
        }
    }

    public final void startSearch(long timeUs) {
        SearchState searchState = this.currentSearch;
        // Asking for the same target time again keeps the narrowed state; only a new time restarts
        // from the full bounds.
        if (searchState == null || searchState.targetTimeUs != timeUs) {
            SearchBounds bounds = this.bounds;
            this.currentSearch = new SearchState(timeUs, bounds.seekMap.getPositionForTime(timeUs), bounds.startTimeUs, bounds.endTimeUs, bounds.startPosition, bounds.endPosition);
        }
    }
}
