package unnamed;

/** What the player is asked to play: a channel's stream (DashSourceHolder) or a catch-up window (ClippedRequest). */
public interface PlaybackRequest2 {
}
