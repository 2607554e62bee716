package unnamed;

/**
 * Gives a track's display label from its format (media3's TrackNameProvider role on TrackFormat);
 * TrackLabelFormatter implements it.
 */
public interface TrackNameSource {
    String getTrackLabel(TrackFormat format);
}
