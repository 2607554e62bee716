package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to play a catch-up window: the channel's item key, the stream URL, the programme's
 * label, its start and end (ms), the programme's place (a title and subtitle pair, as DashSourceHolder
 * carries it) and the tab it was chosen from. It travels
 * in the player intent as a parcel. Readers name the same values by their roles: start is also
 * startMs and programStart, end also endMs and endTime, the programme also payload and item, the
 * tab also origin.
 */
public final class ClippedRequest implements PlaybackRequest2 {
    public static final Parcelable.Creator<ClippedRequest> CREATOR = new Parcelable.Creator<ClippedRequest>() {
        @Override
        public ClippedRequest createFromParcel(Parcel in) {
            ClassLoader loader = ClippedRequest.class.getClassLoader();
            return new ClippedRequest((ItemKey) in.readValue(loader), (EncodedUrl) in.readValue(loader), in.readString(),
                    in.readLong(), in.readLong(), (StringPair6) in.readValue(loader), (BrowseTab) in.readValue(loader));
        }

        @Override
        public ClippedRequest[] newArray(int size) {
            return new ClippedRequest[size];
        }
    };

    public final ItemKey key;
    public final EncodedUrl url;
    public final String label;
    public final long start;
    public final long startMs;
    public final long programStart;
    public final long end;
    public final long endMs;
    public final long endTime;
    public final StringPair6 params;
    public final StringPair6 payload;
    public final StringPair6 item;
    public final BrowseTab tab;
    public final BrowseTab origin;

    public ClippedRequest(ItemKey key, EncodedUrl url, String label, long start, long end, StringPair6 params, BrowseTab tab) {
        this.key = key;
        this.url = url;
        this.label = label;
        this.start = start;
        this.startMs = start;
        this.programStart = start;
        this.end = end;
        this.endMs = end;
        this.endTime = end;
        this.params = params;
        this.payload = params;
        this.item = params;
        this.tab = tab;
        this.origin = tab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(url);
        dest.writeString(label);
        dest.writeLong(start);
        dest.writeLong(end);
        dest.writeValue(params);
        dest.writeValue(tab);
    }
}
