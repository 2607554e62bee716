/*
 * Immutable seek tolerances, in microseconds before and after a requested position, with shared
 * presets such as EXACT, CLOSEST_SYNC and PREVIOUS_SYNC. DEFAULT is EXACT. resolveSeekPositionUs
 * picks whichever of two sync points falls inside the tolerance window. When neither does, it
 * returns the window's lower bound. The window bounds saturate on overflow. Equality and hashing
 * use the two tolerances only.
 */
package unnamed;

public final class SeekParameters {

  public static final SeekParameters EXACT = new SeekParameters(0, 0);
  public static final SeekParameters CLOSEST_SYNC =
      new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
  public static final SeekParameters PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0);
  public static final SeekParameters DEFAULT;

  static {
    new SeekParameters(0, Long.MAX_VALUE);
    DEFAULT = EXACT;
  }

  public final long toleranceBeforeUs;
  public final long toleranceAfterUs;

  public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
    boolean equalsOrMore = toleranceBeforeUs >= 0;
    // Both tolerances are checked to be non-negative before they are stored.
    SportsUiUtils.checkArgumentOrFail(equalsOrMore);
    SportsUiUtils.checkArgumentOrFail(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  public long resolveSeekPositionUs(
      long positionUs, long firstSyncUs, long secondSyncUs) {
    // With zero tolerance on both sides the requested position is returned without looking at the
    // sync points.
    if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
      return positionUs;
    }
    // Subtract, falling back to Long.MIN_VALUE on overflow
    long difference = positionUs - toleranceBeforeUs;
    long minPositionUs;
    // Overflow occurred only if the two operands have opposite signs and the result's sign differs
    // from positionUs. In that case the next lines pick a saturated value, and the check below
    // then forces Long.MIN_VALUE.
    if ((toleranceBeforeUs ^ positionUs) >= 0 || (positionUs ^ difference) >= 0) {
      minPositionUs = difference;
    } else {
      minPositionUs = (difference >>> 63 ^ 1L) + Long.MAX_VALUE;
    }
    if (minPositionUs == Long.MIN_VALUE && difference != Long.MIN_VALUE
        || minPositionUs == Long.MAX_VALUE && difference != Long.MAX_VALUE) {
      minPositionUs = Long.MIN_VALUE;
    }
    // Guava's saturatedAdd clamps at Long.MAX_VALUE, so CLOSEST_SYNC opens the window fully
    // upward.
    long maxPositionUs = com.google.common.math.LongMath.saturatedAdd(positionUs, toleranceAfterUs);
    boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
    boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
    if (firstSyncPositionValid && secondSyncPositionValid) {
      // The nearer sync point wins, and a tie goes to the first. Example: at 10s with both
      // tolerances at MAX, syncs at 9s and 12s give 9s.
      return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)
          ? firstSyncUs
          : secondSyncUs;
    } else if (firstSyncPositionValid) {
      return firstSyncUs;
    } else {
      // Example: at 10s with 0.5s before and 0 after, syncs at 9s and 11s are both outside, so
      // 9.5s is returned.
      return secondSyncPositionValid ? secondSyncUs : minPositionUs;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekParameters other = (SeekParameters) obj;
    return toleranceBeforeUs == other.toleranceBeforeUs
        && toleranceAfterUs == other.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    // The tolerances are truncated to int before mixing, which still gives equal hashes for equal
    // objects.
    return (((int) toleranceBeforeUs) * 31) + (int) toleranceAfterUs;
  }
}
