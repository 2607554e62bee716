/*
 * Contract for a playback view host, covering lifecycle, showing and hiding items, message
 * handling, and accessors for the presenter, controls and model. Optional members default to null,
 * false or doing nothing.
 */
package unnamed;

import android.content.Intent;

public interface ViewHost {
    void close();

    boolean accept(PlaybackRequest2 request);

    default MultiTypeHolder getOverlay() {
        return null;
    }

    PlayerPresenter getBindings();

    PlaybackControls getRequest();

    default PlayerControls getNavigation() {
        return null;
    }

    void launch(Intent intent);

    PlaybackType getLayout();

    void reset();

    void showItem(PlayerEvent event);

    void hideItem(PlayerEvent event);

    void refresh();

    PresenterHandle getPresenter();

    boolean isOpen();

    void onMessage(PlaybackRequest2 request);

    default void onUpdate(PlaybackSnapshot event) {
    }

    void hide();

    default boolean canRetry() {
        return false;
    }

    void bind(PlaybackSnapshot2 playbackSnapshot);

    default void onResume() {
    }

    default void onPause() {
    }

    /**
     * Unless overridden, DASH source events go through the same path as other requests, via
     * onMessage.
     */
    default void onEvent(DashSourceHolder source) {
        onMessage(source);
    }

    PlayerControls2 getCursor();

    ItemSource2 getModel();
}
