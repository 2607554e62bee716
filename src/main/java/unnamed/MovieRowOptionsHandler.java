package unnamed;

import app.fenvarex.player.MediaItem;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.MovieItemActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The long press of a card in the movie screen's collection row (kind 0) and recommendations row
 * (kind 1): the media options dialog for the item, as the cast and series screens' rows show it
 * (CastSeriesHandler). holder gets the row's MediaRowAdapter once it is built; a change of
 * favourite refreshes that card and shows a toast.
 */
public final class MovieRowOptionsHandler implements Dispatcher3 {
    public final MovieItemActivity activity;
    public final ObjectHolder holder;
    public final byte kind;

    public MovieRowOptionsHandler(MovieItemActivity activity, ObjectHolder holder, byte kind) {
        this.activity = activity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rawItem, Object rawPosition, Object rawHolder) {
        MovieItemActivity activity = this.activity;
        MediaItem item = (MediaItem) rawItem;
        int position = (Integer) rawPosition;
        Object value = this.holder.value;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(this.kind == 0 ? "collectionAdapter" : "recAdapter");
            throw null;
        }
        MediaRowAdapter adapter = (MediaRowAdapter) value;
        ValueTransform onWatchlistChanged = changed -> {
            adapter.refreshFavoriteVisibility(position);
            String message = ((MediaItem) changed).isBookmarked() ? "Added to Favorites" : "Removed from Favorites";
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, message, (byte) 12));
            return UnitObject.INSTANCE;
        };
        AppUtil.showMediaOptionsDialog(activity,
                item,
                new DisplayOptions(true, false, false, null, false,
                        null, false, null, true,
                        true, true, false, 12526),
                new DialogActions(new BinderCallback(activity, (byte) 3),
                        null, null, null,
                        onWatchlistChanged, null, new BinderCallback(activity, (byte) 3), null,
                        174));
        return UnitObject.INSTANCE;
    }
}
