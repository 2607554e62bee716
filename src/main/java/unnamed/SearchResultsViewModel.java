/*
 * Keeps search-picker state as a PickerSnapshot in a MutableState, exposed read-only as state, and
 * runs page loads and remote resolution as coroutines in workerScope. cancelAll and
 * startLoadingPage cancel the load, resolve and pager jobs before bumping requestCounter. loadIcon
 * also bumps the counter and passes the new id to its success callback. fetchRemote replaces only
 * the resolve job and updates the snapshot through a compare-and-set loop.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.fenvarex.player.PinManager;
import kotlin.Pair;

public final class SearchResultsViewModel {
    public final FavoritesSource scope;
    public final Pair dispatchers;
    public final SelectionStore lookup;
    public final DispatchingFunction imageLoader;
    public final LifecycleCoroutineScope workerScope;
    public final String sourceId;
    public final MutableState stateFlow;
    public final StateFlow state;
    public final MultiviewRowLoader pager;
    /**
     * Bumped by cancelAll, startLoadingPage and loadIcon; loadIcon passes the new value to its
     * success callback.
     */
    public int requestCounter;
    public Job loadJob;
    public Job resolveJob;
    /**
     * Name of the entry most recently passed to fetchRemote.
     */
    public String pendingQuery;

    public SearchResultsViewModel(FavoritesSource scope, Pair dispatchers, SelectionStore lookup, DispatchingFunction imageLoader, LifecycleCoroutineScope workerScope, String sourceId) {
        super();
        lookup.getClass();
        this.scope = scope;
        this.dispatchers = dispatchers;
        this.lookup = lookup;
        this.imageLoader = imageLoader;
        this.workerScope = workerScope;
        this.sourceId = sourceId;
        this.stateFlow = SentinelStates.wrap(new PickerSnapshot());
        this.state = FlowKt.asStateFlow(this.stateFlow);

        // The pager gets loader, factory and updater callbacks bound to this model, plus the
        // worker scope and the shared lock. Its job is cancelled along with loadJob and
        // resolveJob.
        final MultiviewRowLoader pager0 = new MultiviewRowLoader(new SearchLoader(this, null, (byte) 9),
                this.workerScope,
                SharedLock.lock,
                new DatabaseFactory(this, (byte) 6),
                new StateUpdater(this, (byte) 0));

        this.pager = pager0;
    }

    /**
     * Cancels all three jobs, then publishes a snapshot of nulls, empty lists and false flags that
     * keeps only maxItems from the current state.
     */
    public final void cancelAll() {
        Job j0 = this.loadJob;
        if(j0 != null) {
            j0.cancel(null);
        }

        Job j1 = this.resolveJob;
        if(j1 != null) {
            j1.cancel(null);
        }

        Job j2 = (Job)this.pager.job;
        if(j2 != null) {
            j2.cancel(null);
        }

        ++this.requestCounter;

        PickerSnapshot cleared = new PickerSnapshot(null, CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), false, false, ((PickerSnapshot) this.state.getValue()).maxItems);
        MutableState g1 = this.stateFlow;

        g1.getClass();
        g1.updateState(null, cleared);
    }

    /**
     * Publishes a snapshot holding the offset, empty lists and its sixth argument true before
     * pager.loadRows runs, then launches a new loadJob.
     */
    public final void startLoadingPage(int offset) {
        Job j = this.loadJob;
        if(j != null) {
            j.cancel(null);
        }

        j = this.resolveJob;
        if(j != null) {
            j.cancel(null);
        }

        MultiviewRowLoader pager = this.pager;
        j = (Job) pager.job;
        if(j != null) {
            j.cancel(null);
        }

        ++this.requestCounter;

        Integer pageOffset = offset;
        int generation = ((PickerSnapshot) this.state.getValue()).maxItems;
        PickerSnapshot loading = new PickerSnapshot(pageOffset, CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), false, true, generation);
        MutableState g1 = this.stateFlow;

        g1.getClass();
        g1.updateState(null, loading);

        pager.loadRows(this.sourceId);

        this.loadJob = BuildersKt.launch(this.workerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, null, (byte) 5));
    }

    /**
     * The watchlist entry is never flagged, and a null group is matched as an empty string.
     */
    public final ArrayList toItemModels(List namesValues) {
        // Presizes the list from the input size, or 10 when the size is unknown, and adds one
        // FlaggedKey per entry in order.
        int size = CollectionsKt.collectionSizeOrDefault(namesValues, 10);

        ArrayList models = new ArrayList<>(size);
        for(NameValueEntry entry : (List<NameValueEntry>) namesValues) {
            boolean flagged;
            if(!entry.isWatchlist()) {
                String d = entry.group;
                String a = entry.name;
                this.lookup.getClass();
                // Throws NullPointerException for an entry whose name is null.
                a.getClass();
                if(d == null) {
                    d = "";
                }
                flagged = PinManager.INSTANCE.hasLock(d, a);
            }
            else {
                flagged = false;
            }
            models.add(new FlaggedKey(entry, flagged));
        }

        return models;
    }

    /**
     * Does nothing while the snapshot has no categoryId.
     */
    public final void loadIcon(NameValueEntry namesValue) {
        if(((PickerSnapshot) this.state.getValue()).categoryId == null) {
            return;
        }

        int requestId = ++this.requestCounter;

        DomainCategory category = this.lookup.lockedCategory(namesValue.group, namesValue.name);

        // The watchlist entry skips the category lookup and go straight to fetchRemote.
        if(namesValue.isWatchlist()) {
            category = null;
        }

        // A locked category goes through imageLoader with its domain, category id and the entry
        // title, and the success callback carries requestId. Without one, the entry goes to
        // fetchRemote.
        if(category != null) {
            DialogRequest request = new DialogRequest(category.getDomain(), category.getCategoryId(), namesValue.title);
            DeferredTask2 onSuccess = new DeferredTask2(requestId, this, namesValue, (byte) 1);
            SettingsProvider onFailure = new SettingsProvider((byte) 2);
            this.imageLoader.invoke(request, onSuccess, onFailure);
            return;
        }

        this.fetchRemote(namesValue);
    }

    /**
     * Cancels only the resolve job, records the query, updates the snapshot, then launches
     * resolution for the name and sourceId.
     */
    public final void fetchRemote(NameValueEntry entry) {
        String query = entry.name;
        Job j = this.resolveJob;
        if(j != null) {
            j.cancel(null);
        }

        this.pendingQuery = query;

        MutableState flow;
        Object current;
        PickerSnapshot currentState;
        // Rereads and retries until compareAndSet succeeds, so a concurrent update is rebuilt on
        // rather than overwritten. The copy sets the entry name and an empty list and raises
        // maxItems by one.
        do {
            flow = this.stateFlow;
            current = flow.getValue();
            currentState = (PickerSnapshot) current;
        }
        while(!flow.compareAndSet(current, PickerSnapshot.copy(currentState, null, entry.name, EmptyList.INSTANCE, false, true, currentState.maxItems + 1, 3)));

        StringPair6 request = new StringPair6(query, this.sourceId);
        this.resolveJob = BuildersKt.launch(this.workerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLoader(this, request, null, (byte) 10));
    }
}
