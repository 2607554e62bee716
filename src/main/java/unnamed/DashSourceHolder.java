/*
 * Carries a required channel and an optional playlist between components as a parcel. CREATOR
 * rebuilds an instance by reading the two parcelables in the order writeToParcel writes them, and
 * the constructor checks the channel again.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/**
 * A request to play a channel's stream: the channel and, when it was opened from one, the
 * playlist (category id, playlist id). It travels in the player intent as a parcel.
 */
public final class DashSourceHolder implements PlaybackRequest2 {
    public static final Parcelable.Creator<DashSourceHolder> CREATOR = new Parcelable.Creator<DashSourceHolder>() {
        @Override
        public DashSourceHolder createFromParcel(Parcel in) {
            // This class's loader resolves both nested parcelable classes.
            ClassLoader loader = DashSourceHolder.class.getClassLoader();
            ItemKey channel = in.readParcelable(loader);
            // The playlist must be read second, after the channel, to match writeToParcel's order;
            // a null channel throws in the constructor.
            return new DashSourceHolder(channel, in.readParcelable(loader));
        }

        @Override
        public DashSourceHolder[] newArray(int size) {
            return new DashSourceHolder[size];
        }
    };

    public final ItemKey channel;
    public final StringPair6 playlist;

    public DashSourceHolder(ItemKey channel, StringPair6 playlist) {
        // Throws NullPointerException for a null channel, so channel is never null while playlist
        // may be.
        channel.getClass();
        this.channel = channel;
        this.playlist = playlist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashSourceHolder)) {
            return false;
        }
        DashSourceHolder o = (DashSourceHolder) other;
        // Two null playlists count as equal.
        return channel.equals(o.channel) && Objects.equals(playlist, o.playlist);
    }

    @Override
    public int hashCode() {
        // A missing playlist adds 0, so a channel hashing to 5 with no playlist gives 155.
        return channel.hashCode() * 31 + (playlist == null ? 0 : playlist.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Channel goes first; createFromParcel reads in this same order.
        dest.writeParcelable(channel, flags);
        dest.writeParcelable(playlist, flags);
    }
}
