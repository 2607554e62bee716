/*
 * Implements TaskCallback2 with empty error, progress and success handlers, so every event is
 * ignored.
 */
package unnamed;

public final class NoOpCallbacks implements TaskCallback2 {
    @Override
    public final void onError(NowPlayingDetails errorEvent) {
    }

    @Override
    public final void onProgress(TimeRange2 timeRange2) {
    }

    @Override
    public final void onSuccess(SuccessEvent successEvent) {
    }
}
