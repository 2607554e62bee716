package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to play a catalog item (a film or an episode): the item as searched (id, title,
 * live flag, size ...), its stream URL and the start position resolved from the watch progress
 * (null until resolved). It travels in the player intent as a parcel.
 */
public final class GuideSessionRequest implements PlaybackRequest2 {
    public static final Parcelable.Creator<GuideSessionRequest> CREATOR = new Parcelable.Creator<GuideSessionRequest>() {
        @Override
        public GuideSessionRequest createFromParcel(Parcel in) {
            ClassLoader loader = GuideSessionRequest.class.getClassLoader();
            SearchRequest searchRequest = in.readParcelable(loader);
            EncodedUrl extras = in.readParcelable(loader);
            return new GuideSessionRequest(searchRequest, extras, (Long) in.readValue(loader));
        }

        @Override
        public GuideSessionRequest[] newArray(int size) {
            return new GuideSessionRequest[size];
        }
    };

    public final SearchRequest searchRequest;
    /** The stream URL. */
    public final EncodedUrl extras;
    /** The resume position (ms) that the watch-progress match gave; null until resolved. */
    public final Long resolvedId;

    public GuideSessionRequest(SearchRequest searchRequest, EncodedUrl extras, Long resolvedId) {
        this.searchRequest = searchRequest;
        this.extras = extras;
        this.resolvedId = resolvedId;
    }

    /** Bit 4 of mask leaves resolvedId null; the other bits name no field that this request keeps. */
    public GuideSessionRequest(SearchRequest searchRequest, EncodedUrl extras, Long resolvedId, int mask) {
        this(searchRequest, extras, (mask & 4) != 0 ? null : resolvedId);
    }

    /** A copy of original (searchRequest always kept); bits 2 and 4 of mask keep its extras and resolvedId. */
    public static GuideSessionRequest copyWith(GuideSessionRequest original, Long resolvedId, EncodedUrl extras, int mask) {
        return new GuideSessionRequest(original.searchRequest, (mask & 2) != 0 ? original.extras : extras, (mask & 4) != 0 ? original.resolvedId : resolvedId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchRequest, flags);
        dest.writeParcelable(extras, flags);
        dest.writeValue(resolvedId);
    }
}
