/*
 * A Parcelable record of a position, a gap direction, per-span gaps and an unwanted-gap flag.
 * writeToParcel flattens it into ints in a fixed order, and toString lists every field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelCreator((byte) 16);
    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        // The boolean goes into the parcel as an int, 1 for true and 0 for false.
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.gapPerSpan;
        // A null or empty array writes only a zero count and no array, so a reader must check the
        // count before reading any array.
        if (iArr == null || iArr.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(iArr.length);
        parcel.writeIntArray(this.gapPerSpan);
    }
}
