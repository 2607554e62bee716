package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.domain.model.MediaType;
import app.fenvarex.player.ui.media.MediaBrowseActivity;

/**
 * Item clicks of the home rows: the trailing see-all tile opens the row's full list (kind 0 the
 * series browse screen, kind 1 the movies browse screen, kind 2 the watched screen); any other item
 * goes to the row's callback.
 */
public final class RecentlyAddedListener implements ValueTransform {
    public final HomeActivity activity;
    public final ValueTransform callback;
    public final byte kind;

    public RecentlyAddedListener(HomeActivity activity, ValueTransform callback, byte kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem item = (MediaItem) obj;
        if (!Intrinsics.areEqual(item.getMediaType(), "see-all")) {
            this.callback.invoke(item);
            return UnitObject.INSTANCE;
        }
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = MediaBrowseActivity.createIntent(this.activity, MediaType.SERIES);
                break;
            case 1:
                intent = MediaBrowseActivity.createIntent(this.activity, MediaType.MOVIES);
                break;
            default:
                intent = new Intent(this.activity, WatchedMoviesActivity.class);
                break;
        }
        this.activity.startActivity(intent);
        return UnitObject.INSTANCE;
    }
}
