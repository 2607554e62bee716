package unnamed;

/**
 * Pairs a track group with an index.
 */
public final class TypedIndexPair {
  /**
   * Plain holder without equals or hashCode, so two instances are compared by identity.
   */
  public final androidx.media3.common.Tracks.Group track;
  public final int index;

  public TypedIndexPair(androidx.media3.common.Tracks.Group track, int index) {
    this.track = track;
    this.index = index;
  }
}
