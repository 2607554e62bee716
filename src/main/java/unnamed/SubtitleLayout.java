/*
 * Wraps a subtitle Cue built from styled text, alignment and line and position settings, and keeps
 * a priority beside it.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleLayout {
    public static final CueComparator DEFAULT=new CueComparator((byte) 3);
    public final int index;

    public final Cue layout;

    public SubtitleLayout(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float lineAnchor, int lineType, float position, int positionAnchor, boolean windowColorSet, int windowColor, int priority) {
        // When windowColorSet is false, the given windowColor is ignored and a fixed default is
        // passed instead.
        int i = windowColorSet ? windowColor : -16777216;
        this.layout = new Cue(
                spannableStringBuilder,
                alignment,
                null,
                null,
                lineAnchor, 0,
                lineType,
                position,
                positionAnchor,
                Integer.MIN_VALUE,
                -3.4028235E38f,
                -3.4028235E38f,
                -3.4028235E38f,
                windowColorSet,
                i,
                Integer.MIN_VALUE,
                0.0f,
                0
        );

        // index holds the priority argument, not a position.
        this.index = priority;
    }
}
