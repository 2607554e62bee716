/*
 * Parcelable snapshot of list, array and selection state whose CREATOR comes from a shared factory
 * selected by the value 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableSnapshot implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new ParcelableCreatorFactory((byte) 14);
    public ArrayList entries;
    public ArrayList filters;
    public ArrayList labels;
    public ArrayList results;
    public SnapshotItem[] items;
    public int selectedIndex;
    public String title;
    public ArrayList tags;

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order defines the parcel layout: tags, labels, items, selectedIndex, title,
        // filters, entries, results. Any reader must read in exactly this order, or every later
        // value shifts.
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.labels);
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.selectedIndex);
        parcel.writeString(this.title);
        parcel.writeStringList(this.filters);
        // entries and results are written as typed lists, so each of their elements must be
        // Parcelable.
        parcel.writeTypedList(this.entries);
        parcel.writeTypedList(this.results);
    }
}
