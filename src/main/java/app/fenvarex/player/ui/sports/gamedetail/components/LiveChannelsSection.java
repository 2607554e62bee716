/*
 * Shows a horizontal strip of live channels with a shimmer placeholder while loading. showLoading
 * makes the section visible, runs the shimmer and hides the list; setChannels stops and hides the
 * shimmer, then either hides the whole section when there are no channels or submits them to the
 * CardListState adapter. It also stores a blockDpadUp flag and a channel-click listener for other
 * code, and the listener is cleared when the view is detached.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import unnamed.CallbackAdapter;
import unnamed.CardListState;
import app.fenvarex.player.LiveChannel;
import unnamed.TaskDispatcher;
import unnamed.ValueTransform;

public final class LiveChannelsSection extends LinearLayout {
    public static final int initialState;
    public ValueTransform channelClickListener;
    /**
     * Only stored and read by this view's accessors; whatever uses the flag sits elsewhere.
     */
    public boolean blockDpadUp;
    public final ShimmerFrameLayout shimmerView;
    public final RecyclerView channelsList;
    public final TextView titleView;
    public final CardListState channelsAdapter;

    static {
        initialState = 0;
    }

    public LiveChannelsSection(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_live_channels_section, this, true);
        this.shimmerView = (ShimmerFrameLayout) findViewById(R.id.shimmerChannels);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvChannels);
        this.channelsList = recyclerView;

        this.titleView = (TextView) findViewById(R.id.tvSectionTitle);
        TextView glyphView = (TextView) findViewById(R.id.tvSectionGlyph);

        this.channelsAdapter = new CardListState(
                new CallbackAdapter(this, (byte) 29),
                new TaskDispatcher(this, (byte) 24));

        // Orientation 0 gives a horizontal strip, with items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(channelsAdapter);
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    public final void setBlockDpadUp(boolean z) {
        this.blockDpadUp = z;
    }

    public final boolean getBlockDpadUp() {
        return this.blockDpadUp;
    }

    /**
     * The section is made visible here too, so a section hidden by an earlier empty result comes
     * back for the next load.
     */
    public final void showLoading() {
        setVisibility(VISIBLE);
        this.shimmerView.setVisibility(VISIBLE);
        this.shimmerView.startShimmer();
        this.channelsList.setVisibility(GONE);
    }

    /**
     * channels must not be null, because isEmpty is called on it directly.
     */
    public final void setChannels(List<LiveChannel> channels) {
        // The shimmer is stopped before it is hidden, so its animation does not keep running while
        // it cannot be seen.
        this.shimmerView.stopShimmer();
        this.shimmerView.setVisibility(GONE);
        this.channelsList.setVisibility(VISIBLE);
        // When the list is empty the whole section is hidden and the adapter keeps the channels it
        // last received.
        if (channels.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.channelsAdapter.submitList(channels);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is released on detach, so it has to be set again if the view is attached
        // once more.
        this.channelClickListener = null;
    }

    public final void setOnChannelClickListener(ValueTransform callback) {
        this.channelClickListener = callback;
    }
}
