/*
 * Presents the groups of one regex match as a read-only collection. Group 0, the whole match,
 * comes first, then each capture group in index order. Size and items are read live from the
 * wrapped Matcher. Iteration lazily maps each index through getGroup, so a group that took no part
 * in the match yields null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchGroup;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class RegexGroups extends kotlin.collections.AbstractCollection {
    public final RegexMatchResult matchResult;

    public RegexGroups(RegexMatchResult regexMatchResult) {
        this.matchResult = regexMatchResult;
    }

    @Override
    public final int getSize() {
        return this.matchResult.matcher.groupCount() + 1;
    }

    public final MatchGroup getGroup(int i) {
        Matcher matcher = this.matchResult.matcher;
        IntRange range = RangesKt.until(matcher.start(i), matcher.end(i));
        // start(i) is -1 for a group that took no part in the match, so the range begins below 0
        // and null is returned instead of a MatchGroup.
        if (range.getFirst() >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(i)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any object that is not a MatchGroup is rejected. Null passes on to the base search,
        // which can match a null group.
        if (obj != null && !(obj instanceof MatchGroup)) {
            return false;
        }
        return super.contains((MatchGroup) obj);
    }

    @Override
    public final boolean isEmpty() {
        // Never empty: the size is always at least 1 because group 0 always exists.
        return false;
    }

    @Override
    public final Iterator iterator() {
        return SequencesKt.map(new LazyIterable(CollectionsKt.getIndices(this), (byte) 1), (Function1<Object, Object>) index -> getGroup((Integer) index)).iterator();
    }
}
