/*
 * Holds an activity's result code and optional Intent and carries them through a Parcel.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when it is
 * present, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData implements Parcelable {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ActivityResultCreator((byte) 0);
    public final int resultCode;
    public final Intent data;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its number, so
        // 5 gives "resultCode=5".
        sb.append(resultCode == -1 ? "RESULT_OK" : resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(resultCode));
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    public ActivityResultData(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    public ActivityResultData(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // The flag has to be read before the Intent: a 0 means no Intent bytes follow, so data
        // becomes null.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.resultCode);
        Intent intent = this.data;
        out.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(out, flags);
        }
    }
}
