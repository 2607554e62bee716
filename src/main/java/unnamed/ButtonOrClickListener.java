package unnamed;

import app.fenvarex.player.MediaItem;
import android.view.View;

import app.fenvarex.player.MovieItemActivity;

import java.util.Collection;

/**
 * The movie screen's play button (kind 5). Without an account (no-auth) and with streaming
 * services, play is the view-more button and playAction opens the services list; otherwise
 * playback needs premium, as for resume: without it the premium dialog shows.
 */
public final class ButtonOrClickListener implements View.OnClickListener {
    public final MovieItemActivity activity;
    public final Collection services;
    public final MediaItem movie;
    public final GameRefresher playAction;
    public final byte kind;

    public ButtonOrClickListener(MovieItemActivity activity, Collection services, MediaItem movie, GameRefresher playAction, byte kind) {
        this.activity = activity;
        this.services = services;
        this.movie = movie;
        this.playAction = playAction;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MovieItemActivity activity = this.activity;
        boolean viewMore = activity.isNoAuth && this.services != null && !this.services.isEmpty();
        if (!viewMore && !AppPreferences.getHasPremium() && !activity.isNoAuth) {
            app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(activity);
            return;
        }
        this.playAction.refresh();
    }
}
