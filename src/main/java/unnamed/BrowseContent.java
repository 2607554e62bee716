/*
 * Bundles a Format, one list wrapped by ImmutableList2.copyOf, a SegmentIndex, a label string and
 * two more lists into a holder whose references are fixed once built.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.ArrayList;

public final class BrowseContent {
    public final Format info;
    public final ImmutableList2 list;
    public final SegmentIndex config;
    public final String label;
    public final ArrayList sections;
    public final ArrayList notes;

    public BrowseContent(Format chronology, ArrayList arrayList, SegmentIndex segmentIndex, String str, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
        this.info = chronology;
        // Only this first list goes through ImmutableList2.copyOf; the other lists are kept as the
        // same objects the caller passed.
        this.list = ImmutableList2.copyOf(arrayList);
        this.config = segmentIndex;
        this.label = str;
        this.sections = arrayList2;
        this.notes = arrayList3;
    }
}
