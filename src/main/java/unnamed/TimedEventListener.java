package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Callback for timed events.
 */
public interface TimedEventListener {

  /**
   * Called when a timed event is received.
   *
   * @param presentationTimeUs The presentation time of the event in microseconds.
   * @param event The event data.
   */
  void onTimedEvent(long presentationTimeUs, ParsableByteArray event);
}
