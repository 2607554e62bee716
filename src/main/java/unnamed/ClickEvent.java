/*
 * Immutable menu event that pairs a CueQuery source with its option items, a selected index and an
 * optional filter string. key builds a string from the source's name, getFilteredItems narrows the
 * items by the filter, and copy derives a changed event. equals and hashCode use all four fields,
 * while toString shows only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClickEvent implements PlayerEventResult {
    public final CueQuery source;
    public final List<OptionItem> items;
    public final int index;
    public final String filter;

    public ClickEvent(CueQuery source, List<OptionItem> items, int index, String filter) {
        this.source = source;
        this.items = items;
        this.index = index;
        this.filter = filter;
    }

    // Bits 2, 4 and 8 of the mask keep the event's own items, index and filter.
    public static ClickEvent copy(ClickEvent event, List items, int index, String filter, int mask) {
        // The source is always taken from the original event. For example, a mask of 6 keeps the
        // event's items and index and uses the given filter.
        CueQuery source = event.source;
        if ((mask & 2) != 0) {
            items = event.items;
        }
        int newIndex = (mask & 4) != 0 ? event.index : index;
        String newFilter = (mask & 8) != 0 ? event.filter : filter;
        return new ClickEvent(source, items, newIndex, newFilter);
    }

    @Override
    public final String key() {
        // The key is built only from the source's name, so two events with the same source share a
        // key whatever their items, index or filter.
        return RequestFactory.concat2("menu:", this.source.name());
    }

    public final ArrayList<OptionItem> getFilteredItems() {
        ArrayList<OptionItem> list = new ArrayList<>();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String key = ((OptionItem) next).filterKey;
            // Items without a filter key pass every filter. Keyed items pass only when their key
            // equals this.filter, so a null filter keeps only the unkeyed items.
            if (key == null || key.equals(this.filter)) {
                list.add((OptionItem) next);
            }
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ClickEvent)) {
            return false;
        }

        ClickEvent clickEvent = (ClickEvent) o;
        // source is compared by reference, while items and filter use null-tolerant equality.
        return this.source == clickEvent.source && Intrinsics.areEqual(this.items, clickEvent.items) && this.index == clickEvent.index && Intrinsics.areEqual(this.filter, clickEvent.filter);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        List list = this.items;
        int hashCodeCombineList = CommonUtils2.hashCombineList(hashCode, 31, list);
        int combined = CommonUtils2.hashCombineInt(this.index, hashCodeCombineList, 31);
        String filter = this.filter;
        // A null filter adds 0 to the hash, keeping the hash consistent with equals, which treats
        // two null filters as equal.
        return combined + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ClickEvent.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
