package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by the app's parcelables; kind names the class it reads. Kind 9 reads an
 * EncodedUrl, whose parcel holds just the url string.
 */
public final class ParcelableCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new EncodedUrl(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new EncodedUrl[size];
    }
}
