/*
 * Writes a version number and an integer list to a Parcel in the SafeParcel format: field 1 is the
 * version and field 2 the list. finishObjectHeader closes the header opened at start, which
 * records where the object ends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class IntListParcelable extends AbstractSafeParcelable {
  /**
   * Reading is handled by the shared ParcelCreator selected with 21.
   */
  public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator((byte) 21);
  public final int version;
  public List items;

  public IntListParcelable(int version, List items) {
    this.version = version;
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.version);
    // Passing false means a null list is omitted from the parcel rather than written as null.
    SafeParcelWriter.writeIntegerList(dest, 2, this.items, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
