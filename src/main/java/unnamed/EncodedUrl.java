/*
 * Parcelable value wrapper around a URL string. It is compared and hashed by that string alone,
 * and its toString never prints it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class EncodedUrl implements Parcelable {

    public final String url;
    public static final Parcelable.Creator<EncodedUrl> CREATOR = new ParcelableCreators((byte) 9);

    public EncodedUrl(String str) {
        // Throws NullPointerException for a null string, so url is never null and hashCode cannot
        // fail.
        str.getClass();
        this.url = str;
        return;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EncodedUrl)) {
            return false;
        }
        EncodedUrl other = (EncodedUrl) object;
        return Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        // Leaves the URL out, so logging or printing this object does not expose it.
        return "EncodedUrl(<redacted>)";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Writes only the one string, so the creator given kind 9 must read back exactly one
        // string.
        parcel.writeString(this.url);
        return;
    }
}
