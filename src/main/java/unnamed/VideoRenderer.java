/*
 * Contract for a video output stage. Callers queue frames by presentation time and call render
 * with the current position and elapsed real time. They also control the output surface, playback
 * speed, muting, start position, track index and stream formats. render is the only method
 * declared to throw a checked exception, FormatException.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.VideoSink;

import java.util.List;

public interface VideoRenderer {
    void disable();

    boolean enable(boolean enabled);

    void flush();

    Surface getSurface();

    boolean hasPendingFrames();

    boolean isReady();

    boolean isSupportedFormat(Format chronology);

    void onStarted();

    boolean queueFrame(long presentationTimeUs, VideoSink.VideoFrameHandler frameInfo);

    void render(long positionUs, long elapsedRealtimeUs) throws FormatException;

    void reset();

    void release();

    void setDecoderListener(VideoSink.Listener frameListener);

    void setMuted(boolean muted);

    void setNotified(boolean notified);

    void setOutputSurface(Surface surface, Resolution resolution);

    void setPlaybackSpeed(float speed);

    void setStartPosition(long positionUs);

    void setStreamFormats(List list);

    void setTrackIndex(int index);

    void setVideoFrameMetadataListener(VideoFrameMetadataListener frameMetadataListener);

    void signalEndOfStream();

    void startStream(Format chronology, long startPositionUs, int type, List list);

    void stop();
}
