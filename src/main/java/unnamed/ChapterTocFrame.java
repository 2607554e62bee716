/*
 * Chapter table-of-contents frame labelled "CTOC". It holds an element id, top-level and ordered
 * flags, child element ids and nested sub-frames, and compares by value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends LabeledValue {
    public final String[] childElementIds;
    public final String elementId;
    public final boolean ordered;
    public final LabeledValue[] subFrames;
    public final boolean topLevel;

    public ChapterTocFrame(String elementId, boolean topLevel, boolean ordered, String[] childElementIds, LabeledValue[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.topLevel = topLevel;
        this.ordered = ordered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
        // Arrays are compared element by element, with sub-frames compared through their own
        // equals; elementId must be non-null.
        return this.topLevel == chapterTocFrame.topLevel && this.ordered == chapterTocFrame.ordered && this.elementId.equals(chapterTocFrame.elementId) && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // The arrays are left out of the hash, which still agrees with equals; topLevel true and
        // ordered false give (528 × 31 + 0) × 31 = 507408, plus the id's hash.
        return this.elementId.hashCode() + (((((this.topLevel ? 1 : 0) + 527) * 31) + (this.ordered ? 1 : 0)) * 31);
    }
}
