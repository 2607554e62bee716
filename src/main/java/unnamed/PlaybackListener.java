/*
 * Three no-argument callbacks, onStart, onStop and onReset, returning nothing.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();

    void onStop();

    void onReset();
}
