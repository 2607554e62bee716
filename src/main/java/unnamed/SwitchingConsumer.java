/*
 * Forwards one load event to a MediaSourceEventListener, chosen by the byte mode: 0 reports a load
 * start and any other value a load completion. The pair, the load info and the media data are
 * fixed at construction, so one instance replays the same event to each listener it is given.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Consumer using switch/case for type tag.
 */

public final class SwitchingConsumer implements Consumer {

    public final byte mode;
    /**
     * first is passed as the listener's window index and second is cast to a MediaPeriodId, so a
     * null first throws when it is unboxed.
     */
    public final Pair<Integer, ?> source;
    public final LoadEventInfo request;
    public final MediaLoadData response;

    public SwitchingConsumer(Pair<Integer, ?> source, LoadEventInfo request, MediaLoadData response, byte mode) {
        this.mode = mode;
        this.source = source;
        this.request = request;
        this.response = response;
    }

    /**
     * The event must be a MediaSourceEventListener and source.second must be a MediaPeriodId, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        // Mode 0 is the only value that reports a start; every other mode reports completion.
        switch (mode) {
            case 0 -> {
                LoadEventInfo currentRequest = request;
                MediaLoadData currentResponse = response;
                Pair<Integer, ?> pair = source;

                ((MediaSourceEventListener) event).onLoadStarted(pair.first, (MediaSource.MediaPeriodId) pair.second, currentRequest, currentResponse, 0);
            }
            default -> {
                LoadEventInfo currentRequest = request;
                MediaLoadData currentResponse = response;
                Pair<Integer, ?> pair = source;

                ((MediaSourceEventListener) event).onLoadCompleted(pair.first, (MediaSource.MediaPeriodId) pair.second, currentRequest, currentResponse);
            }
        }
    }
}
