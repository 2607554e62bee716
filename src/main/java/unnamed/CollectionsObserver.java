/*
 * Runs one of two coroutine bodies for a CollectionsGridFragment, chosen by kind. With kind 0 it
 * handles one CollectionsEvent. A loading event is ignored. A loaded state stops the refresh
 * spinner, updates the browse header and resubmits the adapter list. An error posts its message to
 * the main thread. With any other kind it receives a CoroutineScope and starts three
 * CollectionsLoadCoroutine jobs in it. Each invoke builds a new instance through create, which
 * stores the argument in pendingValue, and then runs invokeSuspend on that new instance, so the
 * invoked instance keeps no per-call state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.CollectionItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionsObserver extends TypedContinuation implements Function2 {
    /**
     * 0 selects event handling and any other value selects the loader launch; create turns every
     * non-zero value into 1 for the instance it builds.
     */
    public final byte kind;
    public final CollectionsGridFragment owner;
    /**
     * The argument that create stores for one run: a CollectionsEvent when kind is 0, and a
     * CoroutineScope otherwise.
     */
    public Object pendingValue;

    public CollectionsObserver(CollectionsGridFragment owner, ItemBinder completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * arg0 is the value passed in and arg1 is its completion. Both branches return Unit, whatever
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        UnitObject unitObject;
        switch (kind) {
            case 0: {
                CollectionsEvent event = (CollectionsEvent) arg0;
                CollectionsObserver observer = (CollectionsObserver) this.create(
                        (ItemBinder) arg1, event);
                unitObject = UnitObject.INSTANCE;
                observer.invokeSuspend(unitObject);
                return unitObject;
            }

            default: {
                CoroutineScope scope = (CoroutineScope) arg0;
                CollectionsObserver observer = (CollectionsObserver) this.create(
                        (ItemBinder) arg1, scope);
                unitObject = UnitObject.INSTANCE;
                observer.invokeSuspend(unitObject);
                return unitObject;
            }
        }
    }

    /**
     * Builds a new observer for the same owner, with kind 0 or 1, and keeps value in its
     * pendingValue. The completion goes to the TypedContinuation constructor with arity 2.
     */
    @Override
    public final ItemBinder create(ItemBinder completion, Object value) {
        byte kind = this.kind;
        CollectionsGridFragment owner = this.owner;
        switch (kind) {
            case 0: {
                CollectionsObserver observer = new CollectionsObserver(
                        owner, completion, (byte) 0);
                observer.pendingValue = value;
                return observer;
            }

            default: {
                CollectionsObserver observer = new CollectionsObserver(
                        owner, completion, (byte) 1);
                observer.pendingValue = value;
                return observer;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        UnitObject unitObject;
        CollectionsGridFragment owner = this.owner;
        Object pendingValue = this.pendingValue;
        switch (kind) {
            case 0: {
                CollectionsEvent event = (CollectionsEvent) pendingValue;
                // If the resumed result carries a failure, it is rethrown here, before any UI
                // work.
                ResultChecks.throwOnFailure(result);
                CollectionsEvent t = event;
                if (t instanceof CollectionsLoading) {
                    // Loading: no UI action.
                    unitObject = UnitObject.INSTANCE;
                    return unitObject;
                }
                if (t instanceof FeedState) {
                    // Loaded: stop the refresh spinner, update the header and resubmit the items;
                    // a changed id list is submitted with a relayout callback.
                    FeedState loaded = (FeedState) t;
                    // The fragment may have no swipe-refresh view, so the stop is skipped when it
                    // is null.
                    SwipeRefreshLayout swipeRef = owner.getSwipeRefresh();
                    if (swipeRef != null) {
                        swipeRef.setRefreshing(false);
                    }
                    AppContext context = owner.getActivity();
                    // The header is updated only when the host activity is a
                    // CollectionsBrowseActivity; another host type or a null activity skips it.
                    CollectionsBrowseActivity browse = (context instanceof CollectionsBrowseActivity)
                            ? (CollectionsBrowseActivity) context : null;
                    if (browse != null) {
                        browse.updateHeader(loaded.page);
                    }
                    // While still loading, a non-empty list is not resubmitted.
                    if (loaded.loading && !loaded.items.isEmpty()) {
                        // Example: loading true with 3 items returns here after the header update,
                        // while loading true with no items falls through and submits an empty
                        // list.
                        unitObject = UnitObject.INSTANCE;
                        return unitObject;
                    }
                    List newItems = loaded.items;
                    // The list is presized to the item count, or to 10 when the source is not a
                    // Collection, and then filled with each item's id in order.
                    ArrayList newIds = new ArrayList<Integer>(
                            CollectionsKt.collectionSizeOrDefault(newItems, 10));
                    Iterator iterator = newItems.iterator();
                    while (iterator.hasNext()) {
                        newIds.add(Integer.valueOf(((CollectionItem) iterator.next()).id));
                    }
                    // Same non-empty id list: a plain resubmit with no relayout, and owner.collections
                    // is kept. For example, [1,2] then [1,2] takes this path, while [1,3] or a
                    // previously empty list takes the relayout path and records the new ids.
                    if (newIds.equals(owner.getCollections()) && !owner.getCollections().isEmpty()) {
                        BaseListAdapter adapter = owner.collectionsAdapter;
                        // collectionsAdapter must be set before a loaded state arrives; otherwise
                        // an UninitializedPropertyAccessException naming it is thrown.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("collectionsAdapter");
                            throw null;
                        }
                        // toList gives the adapter a new list, so later changes to loaded.items do
                        // not reach the adapter.
                        adapter.submitList(CollectionsKt.toList(loaded.items));
                    } else {
                        BaseListAdapter adapter = owner.collectionsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("collectionsAdapter");
                            throw null;
                        }
                        // Submits through the adapter's differ with a CarouselRelayoutTask
                        // callback. newIds is recorded afterwards, so the next identical non-empty
                        // load takes the plain path.
                        adapter.differ.submitList(CollectionsKt.toList(loaded.items),
                                new CarouselRelayoutTask(owner, (byte) 14));
                        owner.setCollections(newIds);
                    }
                    unitObject = UnitObject.INSTANCE;
                    return unitObject;
                }
                if (t instanceof CollectionsError) {
                    // Failure: stop the refresh spinner and post the message on the main thread.
                    SwipeRefreshLayout swipeRef = owner.getSwipeRefresh();
                    if (swipeRef != null) {
                        swipeRef.setRefreshing(false);
                    }
                    String message = ((CollectionsError) t).message;
                    AppContext context = owner.getActivity();
                    // With no activity, the message is dropped, but the spinner has already been
                    // stopped.
                    if (context != null) {
                        new Handler(Looper.getMainLooper())
                                .post(new DispatchRunnable3(context, message, (byte) 12));
                    }
                    unitObject = UnitObject.INSTANCE;
                    return unitObject;
                }
                // Any other event subtype falls through to WhenBranches.noMatch.
                WhenBranches.noMatch();
                unitObject = null;
                return unitObject;
            }

            default: {
                CoroutineScope scope = (CoroutineScope) pendingValue;
                // Failures are rethrown before any loader is started.
                ResultChecks.throwOnFailure(result);
                // Launches the three collection loaders in this scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CollectionsLoadCoroutine(owner, null, (byte) 0));
                // Each loader gets the same owner, a null completion and its own kind (0, 1 or 2),
                // and runs as a separate job in the scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CollectionsLoadCoroutine(owner, null, (byte) 1));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CollectionsLoadCoroutine(owner, null, (byte) 2));
                // launch returns once each job is started, so this body finishes without waiting
                // for the three loaders.
                unitObject = UnitObject.INSTANCE;
                return unitObject;
            }
        }
    }
}
