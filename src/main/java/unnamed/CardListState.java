/*
 * Wraps each inflated card binding in a ChannelHolder. The ListAdapter uses DIFF to decide which
 * rows to rebind, and onBindViewHolder fills the views and attaches fresh listeners each time,
 * because holders are reused across channels. Each branch shows the views that the other branch
 * hides, so a recycled card never keeps a previous channel's layout.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ChannelProgramme;
import app.fenvarex.player.LiveChannel;
import app.fenvarex.player.databinding.ItemLiveChannelCardBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The game detail's live channels row (item_live_channel_card): the channel's logo, or its name
 * where it has none, and its current programme. A card click hands the channel to callback; D-pad
 * up on a card is swallowed while blockDpadUp answers true.
 */
public final class CardListState extends ListAdapter<LiveChannel, CardListState.ChannelHolder> {
    /**
     * Two channels count as the same row only when both name and stream URL match, so a channel
     * whose URL changes is removed and inserted rather than rebound; contents compare with equals.
     */
    public static final DiffUtil.ItemCallback<LiveChannel> DIFF = new DiffUtil.ItemCallback<LiveChannel>() {
        @Override
        public boolean areItemsTheSame(LiveChannel oldItem, LiveChannel newItem) {
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getStreamUrl(), newItem.getStreamUrl());
        }

        @Override
        public boolean areContentsTheSame(LiveChannel oldItem, LiveChannel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final ValueTransform callback;
    /**
     * Asked on each up key press, so its answer can change without a rebind.
     */
    public final PlayerDataSource blockDpadUp;

    public CardListState(ValueTransform callback, PlayerDataSource blockDpadUp) {
        super(DIFF);
        this.callback = callback;
        this.blockDpadUp = blockDpadUp;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(ItemLiveChannelCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        LiveChannel channel = getItem(position);
        ItemLiveChannelCardBinding binding = holder.binding;
        // A null name shows as empty text in both the name view and the fallback view.
        String name = channel.getName() != null ? channel.getName() : "";
        String logo = channel.getLogo();
        binding.tvChannelName.setText(name);
        if (logo != null && !StringsKt.isBlank(logo)) {
            binding.ivChannelLogo.setVisibility(View.VISIBLE);
            binding.tvChannelNameFallback.setVisibility(View.GONE);
            Glide.with(binding.ivChannelLogo).load(logo).fitCenter().into(binding.ivChannelLogo);
        } else {
            // Clearing the recycled view's image request keeps a logo loaded for an earlier
            // channel from showing on a channel without one.
            Glide.with(binding.ivChannelLogo).clear(binding.ivChannelLogo);
            binding.ivChannelLogo.setVisibility(View.GONE);
            binding.tvChannelNameFallback.setVisibility(View.VISIBLE);
            binding.tvChannelNameFallback.setText(name);
        }
        List<ChannelProgramme> programmes = channel.getProgrammes();
        // Only the first programme in the list is shown; a null or empty list, or a blank title,
        // hides the line.
        String title = programmes != null && !programmes.isEmpty() ? programmes.get(0).getTitle() : null;
        if (title != null && !StringsKt.isBlank(title)) {
            binding.tvChannelProgramme.setVisibility(View.VISIBLE);
            binding.tvChannelProgramme.setText(title);
        } else {
            binding.tvChannelProgramme.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, replacing the ones from the holder's previous channel,
        // so each captures the channel bound now.
        binding.cardRoot.setOnClickListener(view -> this.callback.invoke(channel));
        // Returning true consumes the key; other keys and up key releases return false and go on
        // to normal focus handling.
        binding.cardRoot.setOnKeyListener((view, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_UP
                && event.getAction() == KeyEvent.ACTION_DOWN && Boolean.TRUE.equals(this.blockDpadUp.invoke()));
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final ItemLiveChannelCardBinding binding;

        public ChannelHolder(ItemLiveChannelCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
