/*
 * Shows the channels a game is playing on as a horizontal card list with a shimmer placeholder.
 * setChannels ends the shimmer and shows the list. It then either hides the whole section for an
 * empty list, or submits up to ten channel items to the adapter. When more than ten channels were
 * given, it adds one trailing extra item. The click callback is stored through
 * setOnViewMoreClickListener.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTask3;
import unnamed.EmptyDefaults;
import kotlin.collections.CollectionsKt;
import unnamed.PlayerDataSource;
import app.fenvarex.player.PlayingOnChannel;
import unnamed.PlayingOnItem;
import unnamed.SportsCardAdapter;

public final class PlayingOnSection extends LinearLayout {
    public final ShimmerFrameLayout shimmerView;
    public final RecyclerView channelsRecyclerView;
    public final SportsCardAdapter channelAdapter;
    public PlayerDataSource onViewMoreClick;

    public final void setOnViewMoreClickListener(PlayerDataSource callback) {
        this.onViewMoreClick = callback;
    }

    public PlayingOnSection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        setOrientation(LinearLayout.VERTICAL);

        View.inflate(context, R.layout.view_playing_on_section, this);

        View findViewById = findViewById(R.id.shimmerPlayingOn);
        this.shimmerView = (ShimmerFrameLayout) findViewById;
        View findViewById2 = findViewById(R.id.rvPlayingOn);
        this.channelsRecyclerView = (RecyclerView) findViewById2;
        this.channelAdapter = new SportsCardAdapter(new ActionTask3(this, (byte) 9));
        // Orientation 0 is horizontal; clipping is turned off so cards can draw past the list's
        // padding and bounds.
        this.channelsRecyclerView.setLayoutManager(new LinearLayoutManager(this.channelsRecyclerView.getContext(), 0, false));
        this.channelsRecyclerView.setAdapter(this.channelAdapter);
        this.channelsRecyclerView.setClipChildren(false);
        this.channelsRecyclerView.setClipToPadding(false);
    }

    public final void setChannels(List<PlayingOnChannel> channels) {
        ShimmerFrameLayout shimmer = this.shimmerView;
        // The shimmer is stopped even for an empty list, so a hidden section is never left
        // animating.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        this.channelsRecyclerView.setVisibility(View.VISIBLE);
        if (channels.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        SportsCardAdapter baseListAdapter = this.channelAdapter;
        List<Object> gameListItems = new ArrayList<>();
        // At most ten channels are shown, followed by a "view more" entry
        boolean limit = channels.size() > 10;
        List<PlayingOnChannel> shownChannels = channels;
        if (limit) {
            shownChannels = CollectionsKt.take(channels, 10);
        }
        for (PlayingOnChannel playingOnDetail : shownChannels) {
            gameListItems.add(new PlayingOnItem(playingOnDetail));
        }
        if (limit) {
            gameListItems.add(EmptyDefaults.INSTANCE);
        }
        baseListAdapter.submitList(gameListItems);
    }
}
