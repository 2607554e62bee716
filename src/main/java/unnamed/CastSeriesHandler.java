/*
 * Handles a callback that receives an item, a position and a holder, for one of two hosts chosen
 * by type. Type 0 treats the host as a cast detail screen; any other type treats it as a series
 * item screen. Each branch reads the row adapter from a shared reference, which must be set by
 * then. It then opens the media options dialog for the item, with fixed display options and
 * actions bound to the host and to the item's adapter position.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Ref;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.SeriesItemActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CastSeriesHandler implements Dispatcher3 {
    public final byte type;
    public final BaseDrawerActivity host;
    /**
     * Read only when invoke runs, not at construction, so it may still be empty when the handler
     * is created but must be set before the first call.
     */
    public final Ref.ObjectRef adapter;

    public CastSeriesHandler(BaseDrawerActivity baseDrawerActivity, Ref.ObjectRef awaitHolder, byte b) {
        this.type = b;
        this.host = baseDrawerActivity;
        this.adapter = awaitHolder;
    }

    @Override
    public Object invoke(Object rawItem, Object rawPosition, Object rawHolder) {
        int position;
        CrestViewHolder holder;
        // The type byte decides which cast is applied to host, so pairing a type with the wrong
        // host class throws ClassCastException.
        switch (this.type) {
            case 0:
                CastDetailActivity castActivity = (CastDetailActivity) this.host;
                MediaItem item = (MediaItem) rawItem;
                position = (Integer) rawPosition;
                holder = (CrestViewHolder) rawHolder;
                Object castValue = adapter.element;
                // An unset adapter makes Kotlin's uninitialized-property exception throw with the
                // name castAdapter. That call always throws, so throw null is never reached.
                if (castValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castAdapter");
                    throw null;
                }
                MediaRowAdapter castAdapterLocal = (MediaRowAdapter) castValue;
                // Display options and the dialog action layout are identical in both branches;
                // only the listener classes and their byte codes differ. ActionDispatcher4
                // receives the adapter together with this item's position.
                AppUtil.showMediaOptionsDialog(castActivity,
                        item,
                        new DisplayOptions(true, false, false, null, false,
                                null, false, null, true,
                                true, true, false, 12526),
                        new DialogActions(new ImageLoadListener(castActivity, (byte) 2),
                                null, null,
                                null, new ActionDispatcher4(castAdapterLocal, position, castActivity, (byte) 0), null, new ImageLoadListener(castActivity, (byte) 4), null,
                                174));
                return UnitObject.INSTANCE;
            default:
                SeriesItemActivity seriesActivity = (SeriesItemActivity) this.host;
                item = (MediaItem) rawItem;
                position = (Integer) rawPosition;
                holder = (CrestViewHolder) rawHolder;
                Object recValue = adapter.element;
                if (recValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recAdapter");
                    throw null;
                }
                MediaRowAdapter recAdapterLocal = (MediaRowAdapter) recValue;
                AppUtil.showMediaOptionsDialog(seriesActivity,
                        item,
                        new DisplayOptions(true, false, false, null, false,
                                null, false, null, true,
                                true, true, false, 12526),
                        new DialogActions(new SeriesItemActionHandler(seriesActivity, (byte) 5),
                                null, null, null,
                                new ActionDispatcher4(recAdapterLocal, position, seriesActivity, (byte) 4), null, new SeriesItemActionHandler(seriesActivity, (byte) 6), null,
                                174));
                return UnitObject.INSTANCE;
        }
    }
}
