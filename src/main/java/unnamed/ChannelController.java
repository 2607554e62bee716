package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One list of the channel picker (Headers2 holds the category list's and the channel list's). Each row is a
 * playback_menu_row: a category shows its title and logo, a channel (PlaylistEntry) its name and logo, and a
 * message row (loading, none, failed) its text. A click hands the row's position to onClick.
 */
public final class ChannelController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActionDispatcher logoLoader;
    public final ValueTransform onClick;
    public List items = EmptyList.INSTANCE;

    public ChannelController(ActionDispatcher logoLoader, ValueTransform onClick) {
        this.logoLoader = logoLoader;
        this.onClick = onClick;
    }

    public final void setItems(List items) {
        if (items != this.items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.playback_menu_row, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultiTypeHolder row = MultiTypeHolder.bindMenuRow(holder.itemView);
        TextView label = (TextView) row.payload;
        ImageView logo = (ImageView) row.owner;
        Object item = this.items.get(position);
        String text;
        String logoUrl;
        if (item instanceof FlaggedKey) {
            text = ((FlaggedKey) item).key.title;
            logoUrl = ((FlaggedKey) item).key.url;
        } else if (item instanceof PlaylistEntry) {
            text = ((PlaylistEntry) item).key.name;
            logoUrl = ((PlaylistEntry) item).key.logoUrl;
        } else {
            text = String.valueOf(item);
            logoUrl = null;
        }
        label.setText(text);
        this.logoLoader.invoke(logo, logoUrl);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                this.onClick.invoke(at);
            }
        });
    }
}
