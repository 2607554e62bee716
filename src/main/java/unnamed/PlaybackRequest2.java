package unnamed;

import android.os.Parcelable;

/** What the player is asked to play: a channel's stream (DashSourceHolder), a catch-up window (ClippedRequest) or a catalog item (GuideSessionRequest); it travels in the player intent as a parcel. */
public interface PlaybackRequest2 extends Parcelable {
}
