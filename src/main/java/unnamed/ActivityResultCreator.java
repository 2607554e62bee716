package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ActivityResultData's Parcelable creator (kind 0, the one kind named): reads what ActivityResultData.writeToParcel wrote. */
public final class ActivityResultCreator implements Parcelable.Creator<ActivityResultData> {
    public final byte kind;

    public ActivityResultCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ActivityResultData createFromParcel(Parcel parcel) {
        return new ActivityResultData(parcel);
    }

    @Override
    public ActivityResultData[] newArray(int size) {
        return new ActivityResultData[size];
    }
}
