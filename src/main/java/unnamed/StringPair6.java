/*
 * A parcelable pair of title and subtitle, with value equality and a toString based on identity.
 * It is written to a parcel title first, then subtitle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair6 implements Parcelable {
    public static final Parcelable.Creator<StringPair6> CREATOR = new PairCreator((byte) 19);
    public final String subtitle;
    public final String title;

    public StringPair6(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair6)) {
            return false;
        }
        StringPair6 pair = (StringPair6) other;
        // Either string may be null, and two nulls compare equal.
        if (!Intrinsics.areEqual(this.title, pair.title) || !Intrinsics.areEqual(this.subtitle, pair.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null field hashes as 0; for example, a null title with subtitle "a" hashes to 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitle;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringPair6.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException here.
        parcel.getClass();
        // Title is written before subtitle, so the code that reads the parcel must read them in
        // the same order.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
