/*
 * Keeps a SideSheetBehavior's state integer across view state saving. It is built from the
 * behavior when saving, written after the superclass data, and read back from a Parcel in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
   public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator((byte)6);
   public final int sideSheetState;

   public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
      super(parcel, classLoader);
      // Must come after super reads its part, mirroring writeToParcel, or the int would be read
      // from the wrong place.
      this.sideSheetState = parcel.readInt();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.sideSheetState);
   }

   public SideSheetSavedState(SideSheetBehavior behavior) {
      // Starts from the empty superstate, so no parent view state is carried.
      super(AbsSavedState.EMPTY_STATE);
      this.sideSheetState = behavior.getState();
   }
}
