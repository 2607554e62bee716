package unnamed;

import android.view.View;

import app.fenvarex.player.PlaylistManageActivity;

/**
 * Long press on a playlist row (kind 3): opens the playlist's options through the adapter's
 * options step, with the row. The row is marked selected so that the click which ends the press
 * is swallowed (ActionClickListener4 kind 0 clears the mark).
 */
public final class PlaylistLongClickListener implements View.OnLongClickListener {
    public final PlaylistManageActivity activity;
    public final PlaylistViewHolder2 row;
    public final PlaylistAdapter adapter;
    public final byte kind;

    public PlaylistLongClickListener(PlaylistManageActivity activity, PlaylistViewHolder2 row, PlaylistAdapter adapter, byte kind) {
        this.activity = activity;
        this.row = row;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = this.row.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: an unbound row has no playlist to show.
        if (position == -1) {
            return false;
        }
        this.row.selected = true;
        this.adapter.optionsHandler.invoke(this.adapter.items.get(position), this.row);
        return true;
    }
}
