/*
 * Contract for a player: playback, seeking, position and duration queries, listener wiring,
 * teardown and range selection. Only getMediaItem has a default body, which returns null, so
 * implementations need not override it.
 */
package unnamed;

public interface PlayerControls {
    void play();
    void prepare();
    void pause2();
    void seekTo(long positionMs);
    void setPosition(long positionMs);
    void stop();
    long getTimeAt(int indexHint, long requested);
    Long getDuration();
    long adjustPosition(long positionMs);
    boolean isPlaying();
    void reset();
    long getCurrentPosition();
    default Selection getMediaItem() {
        return null;
    }
    SuccessEvent getStatus();
    void setListener(TrackAction listener);
    void clear();
    void flush();
    void release();
    void close();
    void setRange(int fromIndex, int count);

    long getBufferedDuration();
    void scheduleSeek(long positionMs, SeekMode2 mode);
    void schedulePlay(long positionMs, SeekMode2 mode);
}
