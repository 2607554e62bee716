/*
 * Runs one deferred task chosen by the kind byte, which run() switches on to decide how to cast
 * the four untyped Object slots and what to do with them. A slot's meaning depends entirely on the
 * kind, so whoever builds an instance must put objects of the cast types into the right slots, or
 * run() throws ClassCastException. Any kind without its own case, including 0 and 2, falls into
 * the default branch and is treated as the WorkManager reschedule. Each instance is immutable, so
 * running it again repeats the same work on the same objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.util.Consumer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * TaskRunnable's kinds that nothing in the app creates, with the kind 1 constructor: 1 (the
 * league screen's tab strip scroll), 3-7 (media3-session's session internals: command results, playlist loads,
 * listener dispatch, controller connection, command completion) and the default (WorkManager's rescheduling after
 * an execution, made only by the WorkDispatcher copy that nothing creates). This file stays out of the build.
 */
public final class TaskRunnableRoles implements Runnable {
    /**
     * Picks the branch in run(); it also fixes the runtime types that the four Object slots below
     * must hold.
     */
    public final byte kind;
    public final Object receiver;
    public final Object extra;
    public final Object holder;
    public final Object payload;

    /**
     * The argument order (receiver, holder, payload, extra) differs from the field order, so
     * callers must follow the parameter list, not the field declarations.
     */
    public TaskRunnableRoles(Object receiver, Object holder, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fills the slots the way case 1 reads them back: tab rows to payload, tab container to
     * receiver, activity to holder and the selected key to extra.
     */
    public TaskRunnableRoles(List tabRows, LinearLayout receiver, LeagueDetailActivity activity, String selectedKey) {
        this.kind = 1;
        this.payload = tabRows;
        this.receiver = receiver;
        this.holder = activity;
        this.extra = selectedKey;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // Stays -1 when no row key matches selectedKey, so the strip falls back to the
                // first tab.
                int selectedIndex = -1;
                List tabRows = (List) this.payload;
                ViewGroup tabContainer = (LinearLayout) this.receiver;
                LeagueDetailActivity activity = (LeagueDetailActivity) this.holder;
                String selectedKey = (String) this.extra;
                int index = 0;
                // Keys are compared with Intrinsics.areEqual, so a null selectedKey matches a row
                // whose key is null.
                for (OrderedRow row : (List<OrderedRow>) tabRows) {
                    if (Intrinsics.areEqual(row.key, selectedKey)) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                // A missing child, such as an empty container or a stale index, leaves the strip
                // where it is.
                View child = tabContainer.getChildAt(selectedIndex < 0 ? 0 : selectedIndex);
                if (child != null) {
                    HorizontalScrollView scrollView = activity.getBinding().tabsScroll;
                    // Converts a 24dp margin to pixels so the selected tab is not flush with the
                    // left edge; at density 2.0 a child at left 30 gives 30 - 48 = -18, which is
                    // clamped to 0.
                    int left = child.getLeft() - (int) (24.0F * activity.getResources().getDisplayMetrics().density);
                    scrollView.smoothScrollTo(left < 0 ? 0 : left, 0);
                }
                return;
            }
            case 3: {
                PlaybackSession3 session = (PlaybackSession3) this.receiver;
                ResultSink result = (ResultSink) this.holder;
                ControllerCallback controller = (ControllerCallback) this.payload;
                TaggedAction action = (TaggedAction) this.extra;
                try {
                    // Only RuntimeException is reported through failure; an Error thrown by
                    // resolve propagates out of run().
                    result.success(session.resolve(controller, action));
                } catch (RuntimeException e) {
                    result.failure(e);
                }
                return;
            }
            case 4: {
                SessionHolder sessionHolder = (SessionHolder) this.receiver;
                AtomicInteger completedCount = (AtomicInteger) this.holder;
                ArrayList items = (ArrayList) this.extra;
                ArrayList futures = (ArrayList) this.payload;
                // The counter and the futures list are shared by all instances of this task; only
                // the run that raises the count to items.size() builds and publishes the queue,
                // and every other run does nothing.
                if (completedCount.incrementAndGet() == items.size()) {
                    ArrayList queue = new ArrayList<>();
                    // futures is indexed in step with items, so item i is paired with the bitmap
                    // future at position i; a null future just means the item has no bitmap.
                    for (int i = 0; i < futures.size(); i++) {
                        ListenableFuture future = (ListenableFuture) futures.get(i);
                        Bitmap bitmap = null;
                        if (future != null) {
                            try {
                                // A cancelled or failed bitmap future is logged under Logger4.LOCK
                                // and leaves bitmap null, so one bad image does not drop the item
                                // from the queue.
                                bitmap = (Bitmap) Uninterruptibles.getUninterruptibly(future);
                            } catch (CancellationException | ExecutionException e) {
                                synchronized (Logger4.LOCK) {
                                    Logger4.warn("Failed to get bitmap", e);
                                }
                            }
                        }
                        AudioSessionInfo data = (AudioSessionInfo) items.get(i);
                        // An empty media id is passed on as null.
                        String mediaId = data.mediaId.equals("") ? null : data.mediaId;
                        MediaMetadata2 metadata = data.metadata;
                        Bundle extras = metadata.extras;
                        CharSequence title = metadata.title;
                        CharSequence description = metadata.description;
                        CharSequence subtitle = metadata.subtitle;
                        AbstractCollection customActions = metadata.customActions;
                        Integer mediaType = metadata.mediaType;
                        Integer folderType = metadata.folderType;
                        if (extras != null) {
                            // Builds a new Bundle from the metadata extras so the keys added below
                            // do not change the metadata's own extras.
                            extras = new Bundle(extras);
                        }
                        // A folder type of -1 counts as absent, the same as null.
                        boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                        boolean hasMediaType = mediaType != null;
                        if (hasFolderType || hasMediaType) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            if (hasFolderType) {
                                extras.putLong("android.media.extra.BT_FOLDER_TYPE",
                                        MediaTypeMap.toFolderType(folderType));
                            }
                            if (hasMediaType) {
                                extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT",
                                        mediaType.intValue());
                            }
                        }
                        // The custom action ids are copied into an ArrayList because the Bundle
                        // call takes an ArrayList<String>, not the metadata's collection.
                        if (!customActions.isEmpty()) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            ArrayList<String> arrayList = new ArrayList<>(customActions);
                            extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                    arrayList);
                        }
                        // With no display title, the texts below fill display title, subtitle and
                        // description. With one, the original title is kept in extras instead,
                        // since the request has no separate title field.
                        CharSequence displayTitle = metadata.displayTitle;
                        if (displayTitle == null) {
                            // Takes the first three non-empty texts in the preferred key order.
                            CharSequence[] texts = new CharSequence[3];
                            int count = 0;
                            int keyIndex = 0;
                            // For example, if title and album are the only non-empty fields in key
                            // order, the display title gets the first of them, the subtitle the
                            // second, and the description stays null.
                            while (count < 3 && keyIndex < MediaMetadataKeys.keys.length) {
                                String field = MediaMetadataKeys.keys[keyIndex];
                                keyIndex++;
                                CharSequence value;
                                switch (field) {
                                    case "android.media.metadata.ARTIST":
                                        value = metadata.artist;
                                        break;
                                    case "android.media.metadata.WRITER":
                                        value = metadata.writer;
                                        break;
                                    case "android.media.metadata.DISPLAY_SUBTITLE":
                                        value = subtitle;
                                        break;
                                    case "android.media.metadata.DISPLAY_DESCRIPTION":
                                        value = description;
                                        break;
                                    case "android.media.metadata.COMPOSER":
                                        value = metadata.composer;
                                        break;
                                    case "android.media.metadata.ALBUM":
                                        value = metadata.album;
                                        break;
                                    case "android.media.metadata.TITLE":
                                        value = title;
                                        break;
                                    case "android.media.metadata.ALBUM_ARTIST":
                                        value = metadata.albumArtist;
                                        break;
                                    case "android.media.metadata.AUTHOR":
                                    // AUTHOR and any key not listed here yield null, so they never
                                    // fill one of the three slots.
                                    default:
                                        value = null;
                                        break;
                                }
                                if (!TextUtils.isEmpty(value)) {
                                    texts[count] = value;
                                    count++;
                                }
                            }
                            displayTitle = texts[0];
                            subtitle = texts[1];
                            description = texts[2];
                        } else {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                        }
                        Uri artworkUri = metadata.artworkUri;
                        Uri mediaUri = data.config.uri;
                        QueueItemRequest request = new QueueItemRequest(mediaId, displayTitle, subtitle, description,
                                bitmap, artworkUri, extras, mediaUri);
                        // The queue id is the item's position in items, so ids run 0, 1, 2 in list
                        // order.
                        long queueId = i == -1 ? -1L : i;
                        queue.add(new QueueItem(request, queueId));
                    }
                    ((MediaSession) sessionHolder.owner).legacySession.setQueue(queue);
                }
                return;
            }
            case 5: {
                PlaybackSession3 session = (PlaybackSession3) this.receiver;
                Dispatcher listenerSet = (Dispatcher) this.holder;
                ControllerCallback callback = (ControllerCallback) this.extra;
                List eventFlags = (List) this.payload;
                // A released session dispatches nothing; otherwise reset runs before dispatch, so
                // listeners receive pendingState as it is after the reset.
                if (!session.isReleased()) {
                    session.reset();
                    listenerSet.dispatch(session.pendingState, callback, eventFlags);
                }
                return;
            }
            case 6: {
                SessionRegistry registry = (SessionRegistry) this.receiver;
                PlaybackSession3 player = (PlaybackSession3) this.holder;
                ControllerCallback controller = (ControllerCallback) this.payload;
                ControllerHandle callback = (ControllerHandle) this.extra;
                // A released player drops the controller from the pending set and sends its
                // command straight away, without creating a future.
                if (player.isReleased()) {
                    registry.pending.remove(controller);
                    NalUnitUtil.sendCommand(callback);
                } else {
                    ListenableFuture playerFuture = player.createFuture(controller);
                    ApiResponseHandler handler = new ApiResponseHandler(registry, controller, player, callback);
                    DispatchingExecutor executor = new DispatchingExecutor(registry, (byte) 3);
                    // The handler runs only after playerFuture finishes, and on the registry's
                    // dispatching executor rather than the thread that completes the future.
                    playerFuture.addListener(new Continuation(playerFuture, handler, (byte) 0), executor);
                }
                return;
            }
            case 7: {
                PlaybackSession3 session = (PlaybackSession3) this.receiver;
                BaseFuture completer = (PlaceholderSubclass) this.holder;
                Consumer command = (Consumer) this.payload;
                ListenableFuture playerFuture = (ListenableFuture) this.extra;
                // A released session completes the future with null without calling the command,
                // so waiters still finish.
                if (session.isReleased()) {
                    completer.complete(null);
                } else {
                    try {
                        // The completer is completed only after accept returns; any Throwable from
                        // the command fails it instead.
                        command.accept(playerFuture);
                        completer.complete(null);
                    } catch (Throwable throwable) {
                        completer.fail(throwable);
                    }
                }
                return;
            }
            default: {
                WorkDatabase database = (WorkDatabase) this.receiver;
                WorkIdentifier workId = (WorkIdentifier) this.holder;
                List schedulers = (List) this.payload;
                WorkConfiguration configuration = (WorkConfiguration) this.extra;
                WorkDao dao = database.w();
                String workSpecId = workId.workSpecId;
                // When this blocking call with the work spec id returns false, every scheduler
                // cancels that id before everything is scheduled again, so no scheduler is left
                // holding a stale entry. When it returns true, nothing is cancelled or
                // rescheduled.
                if (!(Boolean) DatabaseUtils.performBlocking(dao.database, true, false,
                        new DatabaseCall(workSpecId, (byte) 17))) {
                    for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                        scheduler.cancel(workId.workSpecId);
                    }
                    SchedulerUtils.schedule(configuration, database, schedulers);
                }
                return;
            }
        }
    }
}
