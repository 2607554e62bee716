/*
 * RecyclerView holder for one channel row of the programme guide. It holds the logo, a fallback
 * name text, a horizontal programme grid, watchlist and catch-up text views, and a scroll listener
 * built with the owning adapter. Its public flags record focus, selection and whether one-time
 * setup on the grid has been done.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelRowViewHolder extends RecyclerView.ViewHolder {
    public final ImageView channelLogo;
    public final TextView channelNameFallback;
    public final HorizontalGridView programList;
    public final TextView watchlistIcon;
    public final TextView catchupBadge;
    public final MultiScrollListener programPresenter;
    public boolean hasFocus;
    public boolean isSelected;
    // Set once the row height, and once the scroll listener, have been applied to programList.
    public boolean rowHeightApplied;
    public boolean listenerAttached;

    public ChannelRowViewHolder(EpgRowAdapter adapter, View view) {
        super(view);
        Object object = view.findViewById(R.id.channel_logo);
        // getClass() throws NullPointerException at once if the layout lacks this view; the same
        // check guards every lookup below.
        object.getClass();
        this.channelLogo = (ImageView)object;
        Object object2 = view.findViewById(R.id.channel_name_fallback);
        object2.getClass();
        this.channelNameFallback = (TextView)object2;
        Object object3 = view.findViewById(R.id.program_list);
        object3.getClass();
        this.programList = (HorizontalGridView)object3;;
        Object object4 = view.findViewById(R.id.watchlist_icon);
        object4.getClass();
        this.watchlistIcon = (TextView)object4;
        Object object5 = view.findViewById(R.id.catchup_badge);
        object5.getClass();
        this.catchupBadge = (TextView)object5;
        // Each row gets its own listener, built with the adapter and selector byte 1.
        MultiScrollListener presenter = new MultiScrollListener(adapter, (byte)1);
        this.programPresenter = presenter;
    }
}
