package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import app.fenvarex.player.FontAwesomeUtil;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.LruCache;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.playback.ui.PlayerActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import com.google.android.material.button.MaterialButton;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * ActionDispatcher's kind 17, kotlinx.coroutines' flow context check (SafeCollector's checkContext fold: the emitting job must be the collector's), a copy of the served library that nothing creates, moved here unchanged; this file stays out of the build.
 * Later (session 6) the other kinds that nothing creates joined it, unchanged: 7 (a game detail touch), 9 (a playback
 * banner's DASH source), 11 and 20 (the old multiview controller's tile binding and tile error, with removeItem), 12 (the
 * left-out swipe tracker's touch forwarding) and 19 (a char array scan).
 */
public final class ActionDispatcherRoles {
    public final byte kind;

    public ActionDispatcherRoles(byte kind) {
        this.kind = kind;
    }

    public final Object run() {
        switch (this.kind) {
            case 7:
                GameDetailActivity gameDetailActivity = (GameDetailActivity) this.target;
                View view = (View) p;
                View touchedView = (View) p2;
                Set fightingKeywords = GameDetailActivity.fightingKeywords;
                touchedView.getClass();
                GameDetailViews gameDetailViews = gameDetailActivity.binding;
                if (gameDetailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The three layouts are matched by identity. This kind returns a Boolean, not the
                // unit value.
                List sections = CollectionsKt.listOf(new LinearLayout[]{gameDetailViews.liveChannelsAway, gameDetailViews.liveChannelsBottom, gameDetailViews.playingOnSecondary});
                // Walks up the view tree to see whether the view lies inside one of the sections.
                View current = touchedView;
                while (true) {
                    if (current == null) {
                        return false;
                    }
                    if (!sections.isEmpty()) {
                        Iterator it = sections.iterator();
                        while (it.hasNext()) {
                            if (((LinearLayout) it.next()) == current) {
                                return true;
                            }
                        }
                    }
                    // The walk ends when the parent is not a View, which happens at the root of
                    // the window.
                    ViewParent parent = current.getParent();
                    if (parent instanceof View) {
                        current = (View) parent;
                    } else {
                        current = null;
                    }
                }
            case 9:
                PlaybackBannerBinding playbackBannerBinding = (PlaybackBannerBinding) this.target;
                DashSourceHolder dashSourceHolder = (DashSourceHolder) p;
                ItemKey itemKey = (ItemKey) p2;
                dashSourceHolder.getClass();
                itemKey.getClass();
                SourceState sourceState = (SourceState) playbackBannerBinding.root;
                sourceState.getClass();
                // An update from a holder that is no longer the current source is dropped.
                if (sourceState.getCurrent() == dashSourceHolder) {
                    ItemKey baseKey = dashSourceHolder.channel;
                    Integer keyIndex = itemKey.number;
                    String keyValue = itemKey.categoryId;
                    ItemKey itemKeyCopy = ItemKey.copy(baseKey, keyIndex, itemKey.logoUrl, keyValue, itemKey.playlistId, 62);
                    sourceState.pending = new Pair(dashSourceHolder, itemKeyCopy);
                }
                UnitObject unitObject2 = UnitObject.INSTANCE;
                return unitObject2;
            case 11:
                MultiviewActivity multiviewActivity = (MultiviewActivity) this.target;
                int tileIndex = ((Integer) p).intValue();
                ItemKey tileKey = (ItemKey) p2;
                tileKey.getClass();
                MultiviewTileController multiviewTileController = multiviewActivity.grid;
                if (multiviewTileController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                // Focus blocking is lifted before the tile is bound, and focus moves only after
                // the tile views are refreshed.
                multiviewTileController.setFocusBlocked(false);
                MultiViewController multiViewController = multiviewActivity.tiles;
                if (multiViewController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tiles");
                    throw null;
                }
                multiViewController.bindTile(tileIndex, tileKey);
                MultiviewTileController multiviewTileController2 = multiviewActivity.grid;
                if (multiviewTileController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                multiviewTileController2.updateTileViews();
                MultiviewTileController multiviewTileController3 = multiviewActivity.grid;
                if (multiviewTileController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                multiviewTileController3.focusTile(tileIndex);
                UnitObject unitObject4 = UnitObject.INSTANCE;
                return unitObject4;
            case 12:
                ErrorTargetCallback errorTargetCallback = (ErrorTargetCallback) this.target;
                MotionEvent motionEvent = (MotionEvent) p;
                View targetView = (View) p2;
                motionEvent.getClass();
                // Only the event is null-checked; the view is passed on as given.
                errorTargetCallback.onTouchEvent2(targetView, motionEvent);
                UnitObject unitObject5 = UnitObject.INSTANCE;
                return unitObject5;
            case 19:
                char[] chars = (char[]) this.target;
                CharSequence sequence = (CharSequence) p;
                int startIndex = ((Integer) p2).intValue();
                sequence.getClass();
                // Finds the first index at or after startIndex that holds any of the chars. It is
                // paired with length 1 because each delimiter is a single char; null means there
                // is no match.
                int matchIndex = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                if (matchIndex >= 0) {
                    pair = new Pair(Integer.valueOf(matchIndex), 1);
                }
                return pair;
            case 20:
                return removeItem(p, p2);
            case 17:
                ContextHolder contextHolder = (ContextHolder) this.target;
                // The running count carried through the fold; the updated value is returned boxed.
                int count = ((Integer) p).intValue();
                ContextElement element = (ContextElement) p2;
                CoroutineNameParams elementKey = element.getKey();
                ContextElement contextElement = contextHolder.context.get(elementKey);
                if (elementKey == SportsActions.kindThirteen) {
                    // The emitting job must be a child of the collector's job.
                    Deferred2 collectorJob = (Deferred2) contextElement;
                    Deferred2 emitterJob = (Deferred2) element;
                    // Climbs through DelegatedCoroutine parents only; it stops at the collector's
                    // job, at any other kind of job, or at a missing parent handle, which yields
                    // null.
                    while (true) {
                        if (emitterJob == null) {
                            emitterJob = null;
                            break;
                        }
                        if (emitterJob == collectorJob || !(emitterJob instanceof DelegatedCoroutine)) {
                            break;
                        }
                        DelegatedCoroutine scopeCoroutine = (DelegatedCoroutine) emitterJob;
                        Slot parentHandle = (Slot) UnsafeHolder.UNSAFE.getObjectVolatile(scopeCoroutine, JobFields.PARENT_OFFSET);
                        if (parentHandle != null) {
                            emitterJob = parentHandle.getParent();
                            continue;
                        }
                        emitterJob = null;
                    }
                    if (emitterJob != collectorJob) {
                        // Emissions pass only if the emitter's job resolves to the very job held
                        // in the collector's context; a null emitter matches only when the
                        // collector has no job either.
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job counts as a match only when the collector's context has one.
                    if (collectorJob != null) {
                        count++;
                    }
                } else if (element != contextElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
        }
        return null;
    }

    // Moved later (session 6) with kind 20, its only caller:
    /**
     * Handles kind 20. It acts only while the controller is not released and still tracks the
     * tile's index, so an error for a tile already removed, or one arriving after release, is
     * ignored.
     */
    private final Object removeItem(Object second, Object p) {
        Ref.ObjectRef awaitHolder = (Ref.ObjectRef) this.target;
        MultiViewTile tile = (MultiViewTile) second;
        PlaybackErrorKind kind = (PlaybackErrorKind) p;
        // getClass() serves as a null check here and throughout: a null argument throws
        // NullPointerException.
        tile.getClass();
        kind.getClass();
        Object value = awaitHolder.element;
        // The holder must be filled before any tile error arrives; otherwise throwUninitialized
        // reports the missing "set".
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("set");
            // If throwUninitialized ever returned, throw null would still end the branch with a
            // NullPointerException; the same pattern guards every lateinit read below.
            throw null;
        }
        MultiViewController multiViewController = (MultiViewController) value;
        int tileIndex = tile.index;
        if (!multiViewController.released && multiViewController.state.tileIndices.contains(tileIndex)) {
            // The order is to hide the tile, then show the error, then release its secondary
            // player.
            multiViewController.hideTile(tile);
            multiViewController.playerProvider.showError(kind.stringRes);
            multiViewController.secondaryProvider.release(tileIndex);
        }
        UnitObject unitObject = UnitObject.INSTANCE;
        return unitObject;
    }
}
