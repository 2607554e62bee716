/*
 * One list backs three separate uses, chosen by which methods an instance is driven through.
 * First, a timeline of CueEntry items kept in start-time order: lookup, insertion, boundary
 * queries and pruning. Second, a flat list of alternating header name and value strings. Third,
 * ClassPair records searched by assignability. Each method casts elements to the type its own use
 * expects. The value -9223372036854775807L marks an unset time; as an end time it means the entry
 * is open-ended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;

public final class CueTimeline2 implements CueStore {
    public final ArrayList cues;

    /**
     * Only the initial capacity varies: 20 for selector 1, and the ArrayList default for every
     * other value.
     */
    public CueTimeline2(byte b) {
        switch (b) {
            case 1:
                this.cues = new ArrayList(20);
                return;
            case 2:
                this.cues = new ArrayList();
                return;
            case 3:
                this.cues = new ArrayList();
                return;
            default:
                this.cues = new ArrayList();
                return;
        }
    }

    @Override
    public final ImmutableList2 cueAt(long j) {
        int indexAfter = indexAfter(j);
        if (indexAfter == 0) {
            ColorInfoHolder i = ImmutableList2.EMPTY_ITERATOR;
            return ConfigLock.EMPTY;
        }
        indexAfter--;
        CueEntry cueEntry = (CueEntry) this.cues.get(indexAfter);
        long j2 = cueEntry.endTime;
        if (j2 != -9223372036854775807L && j >= j2) {
            ColorInfoHolder i2 = ImmutableList2.EMPTY_ITERATOR;
            return ConfigLock.EMPTY;
        }
        return cueEntry.cues;
    }

    @Override
    public final boolean insertCue(CueEntry cueEntry, long j) {
        boolean z = false;
        SportsUiUtils.checkArgumentOrFail(cueEntry.startTime != -9223372036854775807L);
        long j2 = cueEntry.startTime;
        if (j2 <= j && (cueEntry.endTime == -9223372036854775807L || j < cueEntry.endTime)) {
            z = true;
        }
        ArrayList arrayList = this.cues;
        // Scans from the end, so an entry whose start equals an existing one's is placed after it.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (j2 >= ((CueEntry) arrayList.get(size)).startTime) {
                arrayList.add(size + 1, cueEntry);
                return z;
            }
            // A later-starting entry that has already begun at j would take over at j from the new
            // one.
            if (((CueEntry) arrayList.get(size)).startTime <= j) {
                z = false;
            }
        }
        arrayList.add(0, cueEntry);
        return z;
    }

    @Override
    public final void clear() {
        this.cues.clear();
    }

    @Override
    public final long nextBoundary(long j) {
        ArrayList arrayList = this.cues;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < ((CueEntry) arrayList.get(0)).startTime) {
            return ((CueEntry) arrayList.get(0)).startTime;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long j2 = ((CueEntry) arrayList.get(i)).startTime;
            if (j < j2) {
                long j3 = ((CueEntry) arrayList.get(i - 1)).endTime;
                if (j3 != -9223372036854775807L && j3 > j && j3 < j2) {
                    return j3;
                }
                return j2;
            }
        }
        long j4 = ((CueEntry) CollectionsKt.last(arrayList)).endTime;
        if (j4 == -9223372036854775807L || j >= j4) {
            return Long.MIN_VALUE;
        }
        return j4;
    }

    @Override
    public final long cueEndAt(long j) {
        ArrayList arrayList = this.cues;
        if (arrayList.isEmpty()) {
            return -9223372036854775807L;
        }
        if (j < ((CueEntry) arrayList.get(0)).startTime) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long j2 = ((CueEntry) arrayList.get(i)).startTime;
            if (j == j2) {
                return j2;
            }
            if (j < j2) {
                CueEntry cueEntry = (CueEntry) arrayList.get(i - 1);
                long j3 = cueEntry.endTime;
                if (j3 != -9223372036854775807L && j3 <= j) {
                    return j3;
                }
                return cueEntry.startTime;
            }
        }
        CueEntry lastEntry = (CueEntry) CollectionsKt.last(arrayList);
        long j4 = lastEntry.endTime;
        if (j4 == -9223372036854775807L || j < j4) {
            return lastEntry.startTime;
        }
        return j4;
    }

    @Override
    public final void removeBefore(long j) {
        int indexAfter = indexAfter(j);
        if (indexAfter == 0) {
            return;
        }
        ArrayList arrayList = this.cues;
        long j2 = ((CueEntry) arrayList.get(indexAfter - 1)).endTime;
        // keep the last started entry while it is still active
        if (j2 == -9223372036854775807L || j2 >= j) {
            indexAfter--;
        }
        arrayList.subList(0, indexAfter).clear();
    }

    // A header is stored as its name followed by its trimmed value.
    private void addHeader(String name, String value) {
        this.cues.add(name);
        this.cues.add(StringsKt.trim((CharSequence) value).toString());
    }

    /**
     * Searches for ':' from index 1, so a leading colon is never taken as the separator. "Host: a"
     * gives name "Host" and value "a"; ":path" gives an empty name and the value "path". The
     * string must be non-empty, because charAt(0) is read when no later colon exists.
     */
    public final void parseHeader(String str) {
        int separator = StringsKt.indexOf(str, ':', 1, false);
        if (separator != -1) {
            addHeader(str.substring(0, separator), str.substring(separator + 1));
        } else if (str.charAt(0) == ':') {
            addHeader("", str.substring(1));
        } else {
            addHeader("", str);
        }
    }

    /**
     * Linear scan that returns the count of entries started at or before j, which is also the
     * index of the first entry starting after j.
     */
    public final int indexAfter(long j) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.cues;
            if (i >= arrayList.size()) {
                return arrayList.size();
            }
            if (j < ((CueEntry) arrayList.get(i)).startTime) {
                return i;
            }
            i++;
        }
    }

    // headers are stored as alternating name/value entries; the last match wins
    public final String findHeaderValue(String str) {
        // Throws at once when the name is null.
        str.getClass();
        ArrayList arrayList = this.cues;
        int i = arrayList.size() - 2;
        // Steps back by 2 from the last name slot toward 0. With fewer than two entries, last ends
        // up above i, so null is returned without reading anything.
        int last = ProgressionUtilKt.getProgressionLastElement(i, 0, -2);
        if (last <= i) {
            for (; !str.equalsIgnoreCase((String) arrayList.get(i)); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            return (String) arrayList.get(i + 1);
        }
        return null;
    }

    /**
     * Synchronized on this instance. If cls2 is already a supertype of cls, only cls2 is returned.
     * Otherwise each pair target whose source accepts cls and which is itself a cls2 is collected,
     * in list order and without duplicates.
     */
    public final synchronized ArrayList findAssignable(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.cues.iterator();
            while (it.hasNext()) {
                ClassPair pair = (ClassPair) it.next();
                if (pair.source.isAssignableFrom(cls) && cls2.isAssignableFrom(pair.target) && !arrayList.contains(pair.target)) {
                    arrayList.add(pair.target);
                }
            }
        }
        return arrayList;
    }

    public final void removeHeader(String str) {
        str.getClass();
        ArrayList arrayList = this.cues;
        int i = 0;
        while (i < arrayList.size()) {
            // Removes the matching name and the value after it. i moves back 2 before the +2 step,
            // so the pair that slid into slot i is checked too.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }
}
