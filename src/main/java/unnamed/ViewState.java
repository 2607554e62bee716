/*
 * Saved view state holding a horizontal and vertical scroll offset plus a child's own saved state,
 * written to a Parcel after the base class state. The write order is scrollX, scrollY, then
 * childState, and a reader must consume the fields in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewState> CREATOR = new SavedStateCreator((byte) 10);
    public Parcelable childState;
    public int scrollX;
    public int scrollY;

    public ViewState(Parcel parcel, ClassLoader classLoader) {
        // The class loader is handed to the base class for reading its superstate from the parcel.
        super(parcel, classLoader);
    }

    public ViewState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.scrollX);
        parcel.writeInt(this.scrollY);
        // The flags argument is passed on, so the child state is written under the same parcel
        // flags.
        parcel.writeParcelable(this.childState, i);
    }
}
