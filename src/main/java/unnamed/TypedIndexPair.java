package unnamed;

/**
 * Pairs a track group with an index.
 */
public final class TypedIndexPair {
  /**
   * Plain holder without equals or hashCode, so two instances are compared by identity.
   */
  public final TrackGroup2 track;
  public final int index;

  public TypedIndexPair(TrackGroup2 track, int index) {
    this.track = track;
    this.index = index;
  }
}
