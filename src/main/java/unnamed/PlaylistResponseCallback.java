package unnamed;

import app.fenvarex.player.MediaItem;
import android.util.Log;
import android.view.View;

import app.fenvarex.player.AccountPlaylistsResponse;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.PlaylistManageActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import kotlin.Unit;

/**
 * The playlist screen's network callbacks. Kind 1 takes the account's playlists and refreshes
 * the list, kind 2 logs a failed playlists request and keeps the list as it is, kind 3 shows the
 * top trending title's backdrop and logo behind the screen.
 */
public final class PlaylistResponseCallback implements ValueTransform {
    public final PlaylistManageActivity activity;
    public final byte kind;

    public PlaylistResponseCallback(PlaylistManageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlaylistManageActivity activity = this.activity;
        switch (kind) {
            case 1: {
                int oldSize = activity.playlists.size();
                List<Playlist> playlists = ((AccountPlaylistsResponse) value).getPlaylists();
                activity.playlists.clear();
                // A missing list counts as no playlists.
                if (playlists != null) {
                    activity.playlists.addAll(playlists);
                }
                activity.refreshPlaylists(oldSize);
                break;
            }
            case 2:
                Log.e("PlaylistManage", "playlists request failed: " + value);
                break;
            default: {
                // Only the top item is used; a closing activity or a missing item leaves the views as they are.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    break;
                }
                MediaItem item = ((TrendingResponse) value).getItem();
                if (item == null) {
                    break;
                }
                // The 500 ms cross-fade is skipped on weak devices.
                boolean fade = !DeviceCapabilities.isWeak();
                String backdropPath = item.getBackdropPath();
                if (backdropPath != null && activity.trendingBackdrop != null) {
                    RequestBuilder backdrop = Glide.with(activity).load(backdropPath).centerCrop();
                    if (fade) {
                        backdrop = backdrop.transition(DrawableTransitionOptions.withCrossFade(500));
                    }
                    backdrop.into(activity.trendingBackdrop);
                    activity.trendingBackdrop.setVisibility(View.VISIBLE);
                    if (activity.gradientOverlay != null) {
                        activity.gradientOverlay.setVisibility(View.VISIBLE);
                    }
                }
                String logoPath = item.getLogoPath();
                if (logoPath != null && activity.trendingLogo != null) {
                    RequestBuilder logo = Glide.with(activity).load(logoPath);
                    if (fade) {
                        logo = logo.transition(DrawableTransitionOptions.withCrossFade(500));
                    }
                    logo.into(activity.trendingLogo);
                    activity.trendingLogo.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
