/*
 * A list of header name and value pairs stored in one flat array. Pair i sits at index 2i for the
 * name and 2i+1 for the value. get, values and toMultimap all match names without regard to case.
 * get returns the last match, values returns every match in order, and toMultimap groups every
 * value under its lower-cased name. equals compares the raw array, so case and order count there,
 * and toString hides the values of sensitive headers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.internal.ProgressionUtilKt;
import okhttp3.internal.Util;

public final class Headers implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * A shared instance with no pairs.
     */
    public static final Headers EMPTY = new Headers(new String[0]);
    /**
     * Expected to have even length. size uses length / 2, so any odd trailing element is never
     * counted as a pair.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // Scans names from the last pair backwards, so the latest value wins.
    public final String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        // With six elements, i starts at 4 and last is 0, so the names at 4, 2 and 0 are checked
        // in that order.
        int i = namesAndValues.length - 2;
        int last = ProgressionUtilKt.getProgressionLastElement(i, 0, -2);
        if (last <= i) {
            while (!name.equalsIgnoreCase(namesAndValues[i])) {
                if (i == last) {
                    return null;
                }
                i -= 2;
            }
            return namesAndValues[i + 1];
        }
        return null;
    }

    /**
     * Names are lower-cased with Locale.US and the map also orders keys without regard to case, so
     * "Accept" and "accept" land in one list. Values keep header order. The lists returned are
     * plain mutable ArrayLists.
     */
    public final TreeMap toMultimap() {
        TreeMap treeMap = new TreeMap(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        int size = size();
        for (int i = 0; i < size; i++) {
            String nameAt = name(i);
            Locale locale = Locale.US;
            String lowerCase = AnimUtils.toLowerCase(locale, nameAt, locale);
            List list = (List) treeMap.get(lowerCase);
            if (list == null) {
                list = new ArrayList(2);
                treeMap.put(lowerCase, list);
            }
            list.add(value(i));
        }
        return treeMap;
    }

    public final List values(String name) {
        // Dereferences name at once, so a null name fails here before any loop runs.
        name.getClass();
        List list = null;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (name.equalsIgnoreCase(name(i))) {
                if (list == null) {
                    list = new ArrayList(2);
                }
                list.add(value(i));
            }
        }
        // The result is read-only either way: a wrapped list of the matches, or the shared empty
        // list when nothing matched.
        if (list != null) {
            List unmodifiableList = Collections.unmodifiableList(list);
            unmodifiableList.getClass();
            return unmodifiableList;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Headers) {
            // An array-wise comparison, so the same pairs in a different order or with different
            // name case are not equal.
            if (Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        // Builds every Pair up front, so the iterator walks a snapshot of the pairs.
        int size = size();
        Pair[] pairArr = new Pair[size];
        for (int i = 0; i < size; i++) {
            pairArr[i] = new Pair(name(i), value(i));
        }
        return new ViewIterator(pairArr, (byte) 1);
    }

    public final String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public final String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String nameAt = name(i);
            String valueAt = value(i);
            sb.append(nameAt);
            sb.append(": ");
            // Values whose names Util.isSensitiveHeader flags are replaced by a fixed mask, so
            // they never appear in this output.
            if (Util.isSensitiveHeader(nameAt)) {
                valueAt = "\u2588\u2588";
            }
            sb.append(valueAt);
            sb.append("\n");
        }
        return sb.toString();
    }
}
