package unnamed;

import java.util.List;

/**
 * A DASH period's adaptation set: its id, track type, tracks (TrackEntry) and the accessibility, essential and
 * supplemental property lists; DashManifest.transform copies a set keeping only the
 * requested tracks.
 */
public final class TrackGroupInfo {
    public final long id;
    public final int type;
    public final List tracks;
    public final List accessibility;
    public final List essential;
    public final List supplemental;

    public TrackGroupInfo(long id, int type, List tracks, List accessibility, List essential, List supplemental) {
        this.id = id;
        this.type = type;
        this.tracks = tracks;
        this.accessibility = accessibility;
        this.essential = essential;
        this.supplemental = supplemental;
    }
}
