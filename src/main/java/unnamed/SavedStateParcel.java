/*
 * Parcelable saved state made of ints, two int arrays, three flags and a list. writeToParcel uses
 * a fixed field order, which the reading side must follow exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedStateParcel implements Parcelable {
    public static final Creator<SavedStateParcel> CREATOR = new ParcelCreator((byte) 17);
    public int count;
    public ArrayList items;
    public int[] indices;
    public int[] extras;
    public boolean isFirstFlag;
    public boolean isSecondFlag;
    public boolean isThirdFlag;
    public int position;
    public int indexCount;
    public int extraCount;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.count);
        dest.writeInt(this.indexCount);
        // The array is written only for a positive count, so a reader must check the count first;
        // a count of 0 puts no array in the parcel.
        if (this.indexCount > 0) {
            dest.writeIntArray(this.indices);
        }
        dest.writeInt(this.extraCount);
        if (this.extraCount > 0) {
            dest.writeIntArray(this.extras);
        }
        // Booleans are written as ints, 1 or 0.
        dest.writeInt(this.isFirstFlag ? 1 : 0);
        dest.writeInt(this.isSecondFlag ? 1 : 0);
        dest.writeInt(this.isThirdFlag ? 1 : 0);
        // The list goes last in the field order.
        dest.writeList(this.items);
    }
}
