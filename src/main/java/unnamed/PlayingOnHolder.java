package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.databinding.ItemPlayingOnCardBinding;

/**
 * A channel card of SportsCardAdapter's playing-on mode (item_playing_on_card): the focusable card,
 * the channel logo and the channel name.
 */
public final class PlayingOnHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final FrameLayout card;
    public final ImageView logoImage;
    public final TextView titleText;

    public PlayingOnHolder(SportsCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ItemPlayingOnCardBinding binding = ItemPlayingOnCardBinding.bind(itemView);
        this.card = binding.cardRoot;
        this.logoImage = binding.ivLogo;
        this.titleText = binding.tvName;
    }
}
