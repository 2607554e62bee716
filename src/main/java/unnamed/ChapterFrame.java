/*
 * Models a CHAP metadata frame: a chapter's byte offsets, times, title and nested sub-frames,
 * which the constructor checks and stores. While building, it scans the sub-frames for the first
 * TIT2 text frame that has a value and takes that value as a chapter title, apart from the title
 * field. equals and hashCode make two chapters equal by value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends LabeledValue implements TimelineMarker {
    public final int endOffset;
    public final long endTime;
    public final int startOffset;
    public final long startTime;
    public final String title;
    public final LabeledValue[] subFrames;

    public ChapterFrame(String title, int startOffset, int endOffset, long startTime, long endTime, LabeledValue[] subFrames) {
        super("CHAP");
        // Fails when the start offset lies past the end offset; equal offsets pass.
        SportsUiUtils.checkArgumentOrFail(startOffset <= endOffset);
        this.title = title;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        int length = subFrames.length;
        int i = 0;
        // Look for a TIT2 text frame among the sub-frames.
        while (true) {
            // Running past the last sub-frame means no TIT2 frame with a value was found, so the
            // found title is null.
            if (i >= length) {
                title = null;
                break;
            }
            LabeledValue frame = subFrames[i];
            if (frame instanceof TextInfoFrame) {
                TextInfoFrame textFrame = (TextInfoFrame) frame;
                jv1 values = textFrame.values;
                // A TIT2 frame with no values is skipped, and the scan goes on to the next
                // sub-frame.
                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
            i++;
        }
        if (title != null) {
            new ChapterTitleInfo(null, title);
        }
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ChapterFrame.class == obj.getClass()) {
                ChapterFrame other = (ChapterFrame) obj;
                // Sub-frames are compared last, element by element with Arrays.equals, and only
                // once the cheaper fields all match.
                if (this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTime == other.startTime && this.endTime == other.endTime && this.title.equals(other.title)) {
                    LabeledValue[] frames = this.subFrames;
                    LabeledValue[] otherFrames = other.subFrames;
                    if (Arrays.equals(frames, otherFrames)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the two offsets and the two times, each cast to int, into a 31-based running hash
        // seeded with 527; the title hash is added last, and sub-frames are left out of the hash.
        int i = ((((527 + this.startOffset) * 31 + this.endOffset) * 31 + (int) this.startTime) * 31 + (int) this.endTime) * 31;
        return this.title.hashCode() + i;
    }
}
