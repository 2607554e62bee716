/*
 * Callback contract with a start hook that takes a ParsableByteArray and a response hook that
 * takes a TimestampAdjuster, a PrefetchCallback and a TsPayloadReader.TrackIdGenerator.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface Callback3 {
   void onResponse(TimestampAdjuster adjuster, PrefetchCallback callback, TsPayloadReader.TrackIdGenerator holder);

   void onStart(ParsableByteArray reader);
}
