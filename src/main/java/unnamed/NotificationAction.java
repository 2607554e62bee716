/*
 * A Parcelable action record holding an action string, a title, an icon id and an extras bundle.
 * writeToParcel and the Parcel constructor must keep the same field order (action, title, icon,
 * extras), or reading will misalign every later value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class NotificationAction implements Parcelable {
    public static final Parcelable.Creator<NotificationAction> CREATOR = new ParcelCreator((byte) 11);
    public final String action;
    public final Bundle extras;
    public final int icon;
    public final CharSequence title;

    /**
     * Always leaves the title empty. The extras bundle is stored as given, even if null.
     */
    public NotificationAction(int i, Bundle bundle, String str) {
        this.action = str;
        this.title = "";
        this.icon = i;
        this.extras = bundle;
    }

    public NotificationAction(Parcel parcel) {
        String readString = parcel.readString();
        // Throws NullPointerException if the parcel held a null action string. The title is
        // checked the same way, but a null extras bundle is accepted.
        readString.getClass();
        this.action = readString;
        CharSequence createFromParcel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        createFromParcel.getClass();
        this.title = createFromParcel;
        this.icon = parcel.readInt();
        // The class loader is used to unmarshal parcelable values inside the bundle.
        this.extras = parcel.readBundle(android.support.v4.media.session.MediaSessionCompat.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Action:mName='" + ((Object) this.title) + ", mIcon=" + this.icon + ", mExtras=" + this.extras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.action);
        TextUtils.writeToParcel(this.title, parcel, i);
        parcel.writeInt(this.icon);
        parcel.writeBundle(this.extras);
    }
}
