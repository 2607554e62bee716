/*
 * Saved view state that extends SavedStateBase with a selected index and an expanded flag, written
 * to and restored from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SelectionSavedState> CREATOR = new SavedStateCreator((byte) 8);
    public int selectedIndex;
    public boolean expanded;

    public SelectionSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads in the exact order writeToParcel writes: superclass data first, then the index, then
     * the flag as an int where any non-zero value means true.
     */
    public SelectionSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.selectedIndex = in.readInt();
        this.expanded = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.selectedIndex);
        out.writeInt(this.expanded ? 1 : 0);
    }
}
