package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Long-press callback of the home rows: opens the media options dialog for the item with the row's
 * adapter. Kind 0 is the recently added series row, kind 1 the recently added movies row, kind 2 the
 * continue watching row and kind 3 the recently watched row; the adapter holder is filled right after
 * the adapter is built.
 */
public final class RowItemCallback implements Dispatcher3 {
    public final byte kind;
    public final HomeActivity activity;
    public final Ref.ObjectRef adapter;

    public RowItemCallback(HomeActivity activity, Ref.ObjectRef adapter, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object rawItem, Object rawPosition, Object rawHolder) {
        Object rowAdapter = this.adapter.element;
        if (rowAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    this.kind == 0 ? "seriesAdapter" : this.kind == 1 ? "moviesAdapter" : this.kind == 2 ? "continueWatchingAdapter" : "watchedAdapter");
            throw null;
        }
        this.activity.showMediaOptions((MediaItem) rawItem, (Integer) rawPosition, (MediaRowAdapter) rowAdapter);
        return UnitObject.INSTANCE;
    }
}
