/*
 * Receives playback state changes, seek positions and progress updates.
 */
package unnamed;

public interface PlaybackListener2 {

    void onStateChanged(int state);

    void onSeeked(int positionMs);

    void onProgress(int positionMs, float duration);
}
