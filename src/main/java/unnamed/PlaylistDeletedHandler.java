package unnamed;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.PlaylistManageActivity;
import kotlin.Unit;

/**
 * The playlist screen's reply to DELETE v2/account/playlist/{id} (kind 3): the deletion is no
 * longer in progress, the playlist leaves the list (by its row's position) and the list and
 * buttons are refreshed.
 */
public final class PlaylistDeletedHandler implements ValueTransform {
    public final PlaylistManageActivity activity;
    public final RecyclerView.ViewHolder listItem;
    public final byte kind;

    public PlaylistDeletedHandler(PlaylistManageActivity activity, RecyclerView.ViewHolder listItem, byte kind) {
        this.activity = activity;
        this.listItem = listItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        PlaylistManageActivity activity = this.activity;
        activity.flagSet = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        int oldSize = activity.playlists.size();
        int position = this.listItem.getAdapterPosition();
        if (position >= 0 && position < oldSize) {
            activity.playlists.remove(position);
        }
        activity.refreshPlaylists(oldSize);
        Toast.makeText(activity, "Playlist removed", 0).show();
        return Unit.INSTANCE;
    }
}
