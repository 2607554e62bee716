/*
 * Wraps a Matcher and its input, building the group list on first request and reporting the match
 * as an exclusive-end range.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final RegexGroups groupRefs;
    public MatcherGroupList groups;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        // Throws NullPointerException early for a null input.
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groupRefs = new RegexGroups(this);
    }

    public final List getGroups() {
        if (this.groups == null) {
            // Created once on first call and reused afterwards.
            this.groups = new MatcherGroupList(this, (byte) 0);
        }
        return this.groups;
    }

    public final IntRange getMatchRange() {
        Matcher matcher = this.matcher;
        // Exclusive end; e.g. start 2, end 5 gives 2..4, and an empty match gives an empty range.
        return RangesKt.until(matcher.start(), matcher.end());
    }
}
