package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.R;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The playlist screen's list (PlaylistManageActivity): one item_playlist row per playlist, showing
 * its name. It wraps the activity's own list, so notifyDataChanged shows changes made to it. A
 * click on a row hands the playlist to listener; the options step (optionsHandler) gets the
 * playlist and its row.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistViewHolder2> {
    public final Activity activity;
    public final List items;
    public final Function1 listener;
    public final Function2 optionsHandler;

    public PlaylistAdapter(Activity activity, List items, Function1 listener, Function2 optionsHandler) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.optionsHandler = optionsHandler;
    }

    @Override
    public final PlaylistViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false));
    }

    @Override
    public final void onBindViewHolder(PlaylistViewHolder2 holder, int position) {
        holder.nameView.setText(((Playlist) this.items.get(position)).getName());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
