/*
 * Builds one function-style behaviour per kind. The constructor pairs a kind byte with a target
 * object, and invoke casts both the target and its argument to the types that kind expects. Some
 * kinds return a Boolean or a String for a filter or lookup. Others act on the target and return
 * the shared Unit value, as does any kind the switch does not match. A kind paired with a target
 * of the wrong type is not caught when it is built; it fails with a ClassCastException on its
 * first call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.CollectionItem;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ActivityAppUpdateRequiredBinding;
import app.fenvarex.player.ui.gate.AppGatePayload;
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity;
import app.fenvarex.player.ui.gate.UpdateVersionDetailDialog;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import app.fenvarex.player.ui.updates.UpdateStats;
import app.fenvarex.player.ui.updates.UpdateStatsBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

/**
 * CallbackAdapter's kinds that nothing in the app creates; this file stays out of the build:
 * 0 (a collection's toString guard, Kotlin's AbstractCollection), 11 and 12 (track index checks), 13 (a string resource lookup), 14 (a toggle request result), 16 (a focus request), 17 (a list
 * into a UI state), 18 (media3's ForwardingPlayer command override), 19 (the left-out collections grid copy's click),
 * 20 (a cache pool's I/O failure), 27 (the YouTube player's cue-or-load), 28 (a map entry key filter) and
 * 23 (the player overlay's episode click, made only by the left-out EpisodesRowController).
 */
public final class CallbackAdapterRoles implements ValueTransform {
    public final byte kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order, so callers pass
     * (target, kind).
     */
    public CallbackAdapterRoles(Object skeleton, byte b) {
        this.kind = b;
        this.target = skeleton;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean handleFailure = true;
        Object target = this.target;
        switch (b) {
            // The clicked episode index is wrapped as a rail-mode key. With no listener set, the
            // click is dropped without any effect.
            case 23:
                int iIntValue = ((Integer) obj).intValue();
                MultiCallback multiCallback = ((EpisodesRowController) target).listener;
                if (multiCallback != null) {
                    multiCallback.invoke(new IndexedKey(RailMode.RAIL, iIntValue));
                }
                return UnitObject.INSTANCE;
            case 0:
                // Identity comparison, so a collection that contains itself prints a marker
                // instead of recursing into its own toString.
                return obj == (BaseCollection) target ? "(this Collection)" : String.valueOf(obj);
            case 11:
                ((IndexedTrack) obj).getClass();
                // The track at the given index of its source list is rebuilt as a SearchResult
                // from id, label, language and MIME type. That result is compared by equals
                // against the selection's stored value.
                Chronology chronology = ((IndexedTrack) obj).source.get(((IndexedTrack) obj).index);
                chronology.getClass();
                return new SearchResult(chronology.id, chronology.label, chronology.language, chronology.mimeType).equals(((SelectionIndex) target).value);
            case 12:
                ((IndexedTrack) obj).getClass();
                // Returns false only when the argument has the same source list (by identity) and
                // the same index as the target, so a filter drops just that one track.
                return (((IndexedTrack) obj).source == ((IndexedTrack) target).source && ((IndexedTrack) obj).index == ((IndexedTrack) target).index) ? false : true;
            case 13:
                // An unknown resource id makes Resources.getString throw NotFoundException rather
                // than return null.
                String string = ((Resources) target).getString(((Integer) obj).intValue());
                string.getClass();
                return string;
            case 14:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ToggleRequest toggleRequest = (ToggleRequest) target;
                // A true result clears the pending request unless the toggle is locked. apply then
                // runs in either case, and the callback receives the original Boolean.
                if (zBooleanValue && !toggleRequest.locked) {
                    toggleRequest.pending = null;
                }
                toggleRequest.apply();
                toggleRequest.callback.accept(obj);
                return UnitObject.INSTANCE;
            case 16:
                ((View) obj).getClass();
                ((LinearLayout) target).requestFocus();
                return UnitObject.INSTANCE;
            case 17:
                List list3 = (List) obj;
                list3.getClass();
                StateHolder stateHolder = (StateHolder) target;
                // Only the first copy argument (the list) is taken. The mask 510 sets bits 1 to 8,
                // so the other eight properties keep the current state's values.
                UiState uiStateCopy$default = UiState.copy$default((UiState) stateHolder.state, list3, null, 0, null, null, null, 0, false, 0, 510);
                // The new state is stored before it is emitted, so anything reading the holder
                // during emission already sees it.
                stateHolder.state = uiStateCopy$default;
                ((StateEmitter) stateHolder.emitter).emit(uiStateCopy$default);
                return UnitObject.INSTANCE;
            case 18:
                ((androidx.media3.common.Player.Commands) obj).getClass();
                return ((OverridingPlayer) target).augmentAvailableCommands((androidx.media3.common.Player.Commands) obj);
            case 19:
                ((CollectionItem) obj).getClass();
                ((CollectionsGridFragment) target).getViewModel().post(new CollectionClickAction((CollectionItem) obj));
                return UnitObject.INSTANCE;
            case 20:
                CachePool cachePool = (CachePool) target;
                ((IOException) obj).getClass();
                TimeZone timeZone = TimeUtils.DEFAULT_TIME_ZONE;
                // Any IOException only marks the pool for clearing; nothing in the exception is
                // read.
                cachePool.pendingClear = true;
                return UnitObject.INSTANCE;
            // Made only by the left-out DisplayModeSwitcher: a display mode option match.
            case 22:
                // The Integer argument is unboxed, so a null argument throws a
                // NullPointerException here.
                return Boolean.valueOf(((Integer) obj).intValue() == ((DayTarget) target).option.value);
            case 27:
                ((PlayerInstance) obj).getClass();
                ((EventDispatcher) ((PlayerInstance) obj)).enqueue((VideoCueOrLoad) target);
                return UnitObject.INSTANCE;
            case 28:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // areEqual is a null-safe equals, so the filter keeps every entry whose key
                // differs from the target key, including null keys when the target key is not
                // null.
                return Boolean.valueOf(!Intrinsics.areEqual(entry.getKey(), ((EntryKeyFilter) target).key));
        }
        // Unmatched kinds fall through to the Unit value.
        return UnitObject.INSTANCE;
    }
}
