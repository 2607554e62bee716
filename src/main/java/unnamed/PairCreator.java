package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of StringPair6 (type 19): reads the title, then the subtitle, as writeToParcel writes them. */
public final class PairCreator implements Parcelable.Creator {
    public final byte type;

    public PairCreator(byte type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String title = parcel.readString();
        String subtitle = parcel.readString();
        return new StringPair6(title, subtitle);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPair6[size];
    }
}
