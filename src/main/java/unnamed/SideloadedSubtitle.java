/*
 * A Parcelable value for an externally loaded subtitle track: uri and id are required, while
 * language and label may be null. equals and hashCode cover all four fields, null-safe for the two
 * optional ones. writeToParcel writes uri, language, label and id in that order, and CREATOR has
 * to read them back in the same order to rebuild an equal object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class SideloadedSubtitle implements Parcelable {
    public static final Parcelable.Creator<SideloadedSubtitle> CREATOR = new ParcelCreator((byte) 15);
    public final String id;
    public final String label;
    public final String language;
    public final String uri;

    /**
     * A null uri or id throws NullPointerException through getClass() before any field is set.
     */
    public SideloadedSubtitle(String uri, String language, String label, String id) {
        if (uri == null) {
            uri.getClass();
            throw null;
        }
        if (id == null) {
            id.getClass();
            throw null;
        }
        this.uri = uri;
        this.language = language;
        this.label = label;
        this.id = id;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideloadedSubtitle)) {
            return false;
        }
        SideloadedSubtitle sideloadedSubtitle = (SideloadedSubtitle) obj;
        return Intrinsics.areEqual(this.uri, sideloadedSubtitle.uri) && Intrinsics.areEqual(this.language, sideloadedSubtitle.language) && Intrinsics.areEqual(this.label, sideloadedSubtitle.label) && Intrinsics.areEqual(this.id, sideloadedSubtitle.id);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        String language = this.language;
        int hashCode2 = (hashCode + (language == null ? 0 : language.hashCode())) * 31;
        String label = this.label;
        // Chains uri, language, label and id with multiplier 31, counting a null language or label
        // as 0, so it covers the same fields equals compares.
        return this.id.hashCode() + ((hashCode2 + (label != null ? label.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text shows language, label and id; uri is not part of it.
        return RequestFactory.concat3(UrlJoiner.join("SideloadedSubtitle(language=", this.language, ", label=", this.label, ", id="), this.id, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException through getClass() before anything is written.
        if (parcel == null) {
            parcel.getClass();
            throw null;
        }
        parcel.writeString(this.uri);
        parcel.writeString(this.language);
        parcel.writeString(this.label);
        parcel.writeString(this.id);
    }
}
