package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;

import app.fenvarex.player.R;

/**
 * A league card of SportsCardAdapter. imageUrl is the bound league's logo (null when it has none);
 * loadLogo shows it, or the league placeholder.
 */
public final class LeagueHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final LeagueCardBinding binding;
    public String imageUrl;

    public LeagueHolder(SportsCardAdapter adapter, LeagueCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void loadLogo() {
        ImageView logo = binding.logo;
        if (imageUrl == null) {
            logo.setImageResource(R.drawable.placeholder_league);
            return;
        }
        com.bumptech.glide.Glide.with(logo).load(imageUrl).placeholder(R.drawable.placeholder_league).into(logo);
    }
}
