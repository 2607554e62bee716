/*
 * Compares an old and a new list of EPG rows for a list diff: rows are the same item when they are
 * equal, and their contents match when two event rows share an event key or two channel rows share
 * both channel id and program.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends CommonUtils {
    public final List oldItems;
    public final ArrayList newItems;

    public ListDiffCallback(List list, ArrayList arrayList) {
        this.oldItems = list;
        this.newItems = arrayList;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // Item identity is plain equals on the rows at the two positions; each index must be in
        // range for its own list.
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        EpgRow epgRow = (EpgRow) this.oldItems.get(i);
        EpgRow epgRow2 = (EpgRow) this.newItems.get(i2);
        boolean isEvent = epgRow instanceof EventRow;
        if (isEvent && (epgRow2 instanceof EventRow)) {
            return Intrinsics.areEqual(((EventRow) epgRow).event.getKey(), ((EventRow) epgRow2).event.getKey());
        }
        // Mixed row types, or rows that are neither event nor channel rows, always count as
        // changed content.
        if (!(epgRow instanceof ChannelRow) || !(epgRow2 instanceof ChannelRow)) {
            return false;
        }
        // Both channel id and program must match, so a channel whose current program changed is
        // redrawn even though it is the same item.
        if (Intrinsics.areEqual(((ChannelRow) epgRow).channel.getId(), ((ChannelRow) epgRow2).channel.getId()) && Intrinsics.areEqual(((ChannelRow) epgRow).program, ((ChannelRow) epgRow2).program)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }
}
