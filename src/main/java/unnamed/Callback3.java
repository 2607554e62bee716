package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Receives a start hook with a reader and a response hook with three values.
 */
public interface Callback3 {
   void onResponse(TimestampAdjuster adjuster, PrefetchCallback callback, TrackIdHolder holder);

   void onStart(ParsableByteArray reader);
}
