package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.fenvarex.player.playback.multiview.MultiviewActivity;
import kotlinx.coroutines.flow.Flow;

/**
 * The multiview screen's message host: MessagePresenter's target while the screen is in front.
 * resumeTiles (MultiviewTaskSupplier kind 1) and pauseTiles (kind 2) let a message stop the
 * tiles under it and start them again; events is the tiles' merged event flow. It follows the
 * screen's lifecycle and stops being the presenter's target when the screen is destroyed.
 */
public final class MessageController implements DefaultLifecycleObserver {
    public final MultiviewActivity activity;
    public final Flow events;
    public final PlayerDataSource resumeTiles;
    public final PlayerDataSource pauseTiles;

    public MessageController(MultiviewActivity activity, Flow events, PlayerDataSource resumeTiles, PlayerDataSource pauseTiles) {
        this.activity = activity;
        this.events = events;
        this.resumeTiles = resumeTiles;
        this.pauseTiles = pauseTiles;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (MessagePresenter.target != null && MessagePresenter.target.get() == this) {
            MessagePresenter.target = null;
        }
    }
}
