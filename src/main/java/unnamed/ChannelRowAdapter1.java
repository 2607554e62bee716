package unnamed;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The guide row's channel logo load: when the logo cannot be loaded, the row falls back to the
 * channel's name as text, as for a channel without a logo. Glide still handles both outcomes.
 */
public final class ChannelRowAdapter1 implements RequestListener {
    public final ChannelRowViewHolder holder;
    public final ChannelProgramme programme;
    public final byte kind;

    public ChannelRowAdapter1(ChannelRowViewHolder holder, ChannelProgramme programme, byte kind) {
        this.holder = holder;
        this.programme = programme;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.channelLogo.setVisibility(View.GONE);
        holder.channelNameFallback.setText(programme.getName());
        holder.channelNameFallback.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
