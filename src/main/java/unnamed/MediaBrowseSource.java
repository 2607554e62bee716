package unnamed;

import app.fenvarex.player.ui.media.MediaBrowseActivity;

// kind 0 supplies the media type, 1 the view model factory, anything else the activity itself
public final class MediaBrowseSource implements PlayerDataSource {
    public final byte kind;
    public final MediaBrowseActivity activity;

    public MediaBrowseSource(MediaBrowseActivity mediaBrowseActivity, byte b) {
        this.kind = b;
        this.activity = mediaBrowseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String stringExtra = this.activity.getIntent().getStringExtra("media_type");
                // A missing media_type extra falls back to MOVIES; a name MediaType does not define
                // makes valueOf throw.
                return app.fenvarex.player.domain.model.MediaType.valueOf(stringExtra == null ? "MOVIES" : stringExtra);
            case 1:
                // The factory receives a kind-2 source, which hands back this activity.
                return new app.fenvarex.player.ui.media.MediaBrowseViewModelFactory(this.activity.getMediaType(), new MediaBrowseSource(this.activity, (byte) 2));
            default:
                return this.activity;
        }
    }
}
