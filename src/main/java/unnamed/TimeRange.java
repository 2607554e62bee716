/*
 * Final subclass passing all four constructor arguments unchanged to TimeRangeBase.
 */
package unnamed;

public final class TimeRange extends TimeRangeBase {
  public TimeRange(long duration, long markerType, String startTime, Interval endTime) {
    super(duration, markerType, startTime, endTime);
  }
}
