/*
 * Holds the views of one playlist row and wires its container for both touch and key input. Click,
 * long click, focus change and key events each go to their own listener. Each listener is given
 * this holder and, where needed, the adapter and its PlaylistManageActivity. itemId and selected
 * carry per-row state; nothing here sets them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistViewHolder2 extends RecyclerView.ViewHolder {
    public final View itemContainer;
    public final TextView nameView;
    public long itemId;
    public boolean selected;

    public PlaylistViewHolder2(PlaylistAdapter holder, View view) {
        super(view);
        View name = view.findViewById(R.id.playlist_name);
        // getClass() fails at once with a NullPointerException if the layout lacks this view,
        // instead of failing later.
        name.getClass();
        nameView = (TextView) name;
        View container = view.findViewById(R.id.playlist_item_container);
        container.getClass();
        itemContainer = container;
        itemContainer.setFocusable(true);
        // The row is focusable for key navigation but not in touch mode, so a tap fires the click
        // listener straight away instead of first taking focus.
        itemContainer.setFocusableInTouchMode(false);
        itemContainer.setOnClickListener(new ActionClickListener4(this, holder, (byte) 0));
        // The cast requires the adapter's activity to be a PlaylistManageActivity; any other host
        // throws a ClassCastException.
        PlaylistManageActivity host = (PlaylistManageActivity) holder.activity;
        itemContainer.setOnLongClickListener(new PlaylistLongClickListener(host, this, holder, (byte) 3));
        itemContainer.setOnFocusChangeListener(new FocusChangeHandler2(this, (byte) 22));
        itemContainer.setOnKeyListener(new PlaylistKeyListener(this, holder, host, (byte) 5));
    }
}
