/*
 * Parcelable saved state for a pager that adds the current position and the adapter's own
 * Parcelable to the superclass state. writeToParcel writes the super state, then position, then
 * adapterState. The Parcel constructor reads them in that same order, so the two must change
 * together. CREATOR is a SavedStateCreator chosen by byte 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator((byte) 9);
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // unnamed.SavedStateBase, java.lang.Object
    public final String toString() {
        return RequestFactory.appendIntAndString(new StringBuilder("FragmentPager.SavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override // unnamed.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's own loader when none is passed, so adapterState can still be
        // read.
        ClassLoader classLoader2 = classLoader == null ? PagerSavedState.class.getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader2);
    }
}
