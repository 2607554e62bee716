package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort keys of the schedule's ListEntry rows for kotlin.comparisons' compareBy: kind 4 the
 * bucket, kind 5 the day.
 */
public final class EntryComparator implements Function1 {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        ListEntry row = (ListEntry) entry;
        return this.kind == 4 ? (Comparable) Integer.valueOf(row.bucket) : row.date;
    }
}
