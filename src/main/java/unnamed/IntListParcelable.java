package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcelable extends AbstractSafeParcelable {
  public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator((byte) 21);
  public final int version;
  public List items;

  public IntListParcelable(int version, List items) {
    this.version = version;
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The version is written as field 1 and the list as field 2, between the begin and finish
    // calls. These field numbers must match what the creator reads.
    int start = LeagueUtils.beginObjectHeader(dest, 20293);
    LeagueUtils.writeHeader(dest, 1, 4);
    dest.writeInt(this.version);
    LeagueUtils.writeList(dest, 2, this.items);
    LeagueUtils.finishObjectHeader(dest, start);
  }
}
