package unnamed;

/** Subtitle choice applied to the player: DisabledSelection, IdSelection or a TrackSpec. */
public interface DrmInfo {
}
