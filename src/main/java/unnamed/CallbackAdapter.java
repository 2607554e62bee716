/*
 * Adapts one callback object to the one-argument ValueTransform interface, with the byte kind
 * given at construction deciding how invoke treats both its argument and the stored target. Each
 * case casts target and argument to the types that kind expects, so pairing a kind with the wrong
 * target or argument type fails with a ClassCastException only when invoke runs. Most cases
 * null-check the argument, forward it or a value built from it to the target, and return
 * UnitObject.INSTANCE; kind 21 returns a Boolean instead. The two larger cases fill the
 * update-required screen from a changelog list and settle a bookmark sort sync after a failed
 * request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistResponse;
import app.fenvarex.player.databinding.ActivityAppUpdateRequiredBinding;
import app.fenvarex.player.ui.gate.AppGatePayload;
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity;
import app.fenvarex.player.ui.gate.UpdateVersionDetailDialog;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.updates.UpdateStats;
import app.fenvarex.player.ui.updates.UpdateStatsBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CallbackAdapter implements ValueTransform {
    /**
     * Selects the branch of invoke; any value not matched by a case falls through to the live
     * channel handler at the end.
     */
    public final byte kind;
    /**
     * The object the callback acts on; its required type depends on kind, and for kind 21 it is
     * the Integer compared against.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; neither is checked here, so a mismatch only
     * shows when invoke runs.
     */
    public CallbackAdapter(Object skeleton, byte b) {
        this.kind = b;
        this.target = skeleton;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Only kind 24 reads this flag; it starts true and is cleared there when the failure
        // should not be reported.
        boolean handleFailure = true;
        Object target = this.target;
        switch (b) {
            case 1:
                // Calling getClass on the argument, as the null-checking cases here do, throws
                // NullPointerException for null, so a null never reaches the target.
                BookmarksFetchFunction bookmarksFetchFunction = (BookmarksFetchFunction) target;
                ((String) obj).getClass();
                // A plain string is wrapped as a CodeLabelKey with no code, the same type kind 24
                // unpacks into code and label.
                bookmarksFetchFunction.invoke(new CodeLabelKey((Integer) null, (String) obj));
                return UnitObject.INSTANCE;
            case 2:
                FavoritesResponseHandler favoritesResponseHandler = (FavoritesResponseHandler) target;
                ((String) obj).getClass();
                // Same wrapping as kind 1, delivered to a FavoritesResponseHandler instead.
                favoritesResponseHandler.invoke(new CodeLabelKey((Integer) null, (String) obj));
                return UnitObject.INSTANCE;
            case 3:
                ActionSupplier actionSupplier = (ActionSupplier) target;
                ((TriggerEvent) obj).getClass();
                // The event is only null-checked; the supplier is invoked without it.
                actionSupplier.invoke();
                return UnitObject.INSTANCE;
            case 4:
                VisibilityFunction visibilityFunction = (VisibilityFunction) target;
                ((String) obj).getClass();
                // Kinds 4 and 6 are identical: both wrap the string and pass it to a
                // VisibilityFunction target.
                visibilityFunction.invoke(new CodeLabelKey((Integer) null, (String) obj));
                return UnitObject.INSTANCE;
            case 5:
                FavoritesLayoutSender favoritesLayoutSender = (FavoritesLayoutSender) target;
                ((WatchlistResponse) obj).getClass();
                // Only the response's data part is forwarded, not the whole WatchlistResponse.
                favoritesLayoutSender.invoke(((WatchlistResponse) obj).getData());
                return UnitObject.INSTANCE;
            case 6:
                VisibilityFunction visibilityFunction2 = (VisibilityFunction) target;
                ((String) obj).getClass();
                visibilityFunction2.invoke(new CodeLabelKey((Integer) null, (String) obj));
                return UnitObject.INSTANCE;
            case 7:
                CallbackAdapter callbackAdapter = (CallbackAdapter) target;
                ((String) obj).getClass();
                // The target is another CallbackAdapter, so the wrapped key is dispatched again
                // according to that adapter's own kind.
                callbackAdapter.invoke(new CodeLabelKey((Integer) null, (String) obj));
                return UnitObject.INSTANCE;
            case 8:
                SortSaveFailure syncTarget = (SortSaveFailure) target;
                ((String) obj).getClass();
                // Reports the string as a failure with a null code directly, without building a
                // CodeLabelKey.
                syncTarget.report((Integer) null, (String) obj);
                return UnitObject.INSTANCE;
            case 9:
                AppUpdateRequiredActivity appUpdateRequiredActivity = (AppUpdateRequiredActivity) target;
                // Kind 9 receives the changelog list, picks the entry for the latest version named
                // in the activity's payload, fills the stats strip and feature tile, and may open
                // the detail dialog.
                List<ChangelogEntry> list = (List) obj;
                list.getClass();
                // Prefer the entry whose version code matches the payload, else fall back to the version name
                Iterator<ChangelogEntry> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // The loop reuses obj as its cursor, so it must be reset to null when no
                        // code matches; otherwise the last entry would be taken as the match.
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    int versionCode = ((ChangelogEntry) obj).getVersionCode();
                    AppGatePayload payload = appUpdateRequiredActivity.payload;
                    if (payload == null) {
                        // payload is a late-initialised property: reading it before it is set
                        // throws UninitializedPropertyAccessException, and the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("payload");
                        throw null;
                    }
                    Integer latestCode = payload.getLatestCode();
                    // A null latest code never matches, so with no code in the payload the search
                    // always falls through to the name pass; e.g. codes 40, 41, 42 against latest
                    // code 42 pick the third entry.
                    if (latestCode != null && versionCode == latestCode.intValue()) {
                        break;
                    }
                }
                ChangelogEntry matchEntry = (ChangelogEntry) obj;
                if (matchEntry == null) {
                    Iterator<ChangelogEntry> it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            matchEntry = null;
                            break;
                        }
                        ChangelogEntry next = it2.next();
                        String versionName = next.getVersion();
                        AppGatePayload payload = appUpdateRequiredActivity.payload;
                        if (payload == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("payload");
                            throw null;
                        }
                        // areEqual treats two nulls as equal, so an entry with no version matches
                        // a payload with no latest name.
                        if (Intrinsics.areEqual(versionName, payload.getLatestName())) {
                            matchEntry = next;
                            break;
                        }
                    }
                    if (matchEntry == null) {
                        // If neither pass finds an entry, nothing on screen changes and
                        // selectedEntry keeps its previous value.
                        return UnitObject.INSTANCE;
                    }
                }
                appUpdateRequiredActivity.selectedEntry = matchEntry;
                ActivityAppUpdateRequiredBinding matchCardBinding = appUpdateRequiredActivity.binding;
                if (matchCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, so the stats strip is shown only once a matching entry
                // exists.
                matchCardBinding.statsStrip.getRoot().setVisibility(0);
                // Strip totals come from the whole list, while the feature tile below uses stats
                // built from the matched entry alone.
                UpdateStats releaseSummarySummarizeEpisodes = UpdateStatsBuilder.INSTANCE.from(list);
                ActivityAppUpdateRequiredBinding matchCardBinding2 = appUpdateRequiredActivity.binding;
                if (matchCardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding2.statsStrip.statReleasesNum.setText(String.valueOf(releaseSummarySummarizeEpisodes.getReleases()));
                ActivityAppUpdateRequiredBinding matchCardBinding3 = appUpdateRequiredActivity.binding;
                if (matchCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding3.statsStrip.statReleasesLabel.setText("RELEASES");
                ActivityAppUpdateRequiredBinding matchCardBinding4 = appUpdateRequiredActivity.binding;
                if (matchCardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding4.statsStrip.statFixesNum.setText(String.valueOf(releaseSummarySummarizeEpisodes.getFixes()));
                ActivityAppUpdateRequiredBinding matchCardBinding5 = appUpdateRequiredActivity.binding;
                if (matchCardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding5.statsStrip.statFixesLabel.setText("FIXES SHIPPED");
                ActivityAppUpdateRequiredBinding matchCardBinding6 = appUpdateRequiredActivity.binding;
                if (matchCardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding6.statsStrip.statFeaturesNum.setText(String.valueOf(releaseSummarySummarizeEpisodes.getFeatures()));
                ActivityAppUpdateRequiredBinding matchCardBinding7 = appUpdateRequiredActivity.binding;
                if (matchCardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding7.statsStrip.statFeaturesLabel.setText("FEATURES ADDED");
                ActivityAppUpdateRequiredBinding matchCardBinding8 = appUpdateRequiredActivity.binding;
                if (matchCardBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The years figure gets a "yr" suffix, e.g. 3 shipping years shows as 3yr.
                matchCardBinding8.statsStrip.statYearsNum.setText(releaseSummarySummarizeEpisodes.getShippingYears() + "yr");
                ActivityAppUpdateRequiredBinding matchCardBinding9 = appUpdateRequiredActivity.binding;
                if (matchCardBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                matchCardBinding9.statsStrip.statYearsLabel.setText("SHIPPING");
                UpdateStats entrySummary = UpdateStatsBuilder.INSTANCE.from(CollectionsKt.listOf(matchEntry));
                int i3 = entrySummary.getFeatures();
                ActivityAppUpdateRequiredBinding matchCardBinding10 = appUpdateRequiredActivity.binding;
                if (matchCardBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A positive feature count picks the plural string with the count as its argument;
                // zero or fewer falls back to the default tile text.
                matchCardBinding10.tileFeaturesDesc.setText(i3 > 0 ? appUpdateRequiredActivity.getResources().getQuantityString(R.plurals.update_wall_features_count, i3, Integer.valueOf(i3)) : appUpdateRequiredActivity.getString(R.string.update_wall_tile_features_desc_default));
                if (appUpdateRequiredActivity.pendingDialog) {
                    // The flag is cleared before the dialog is shown, so a later delivery of the
                    // list does not open a second dialog.
                    appUpdateRequiredActivity.pendingDialog = false;
                    new UpdateVersionDetailDialog(appUpdateRequiredActivity, matchEntry).show();
                }
                return UnitObject.INSTANCE;
            // Kind 10 hands the list to renderReleases with false as its second argument.
            case 10: ((app.fenvarex.player.ui.updates.AppUpdatesActivity) target).renderReleases((List) obj, false); return UnitObject.INSTANCE;
            case 15:
                ((String) obj).getClass();
                // Kind 15 makes the row focusable and clickable again and resets its card and
                // title to full opacity and normal scale.
                CrestViewHolder crestViewHolder = (CrestViewHolder) target;
                View view = crestViewHolder.itemView;
                view.setFocusable(true);
                view.setClickable(true);
                View view2 = crestViewHolder.cardContent;
                // cardContent and titleText may be null, so each change is guarded separately.
                if (view2 != null) {
                    view2.setAlpha(1.0f);
                }
                if (view2 != null) {
                    view2.setScaleX(1.0f);
                }
                if (view2 != null) {
                    view2.setScaleY(1.0f);
                }
                View view3 = crestViewHolder.titleText;
                if (view3 != null) {
                    view3.setAlpha(1.0f);
                }
                return UnitObject.INSTANCE;
            case 21:
                // True when the argument differs from the stored Integer, e.g. target 3 and
                // argument 5 give true, 3 and 3 give false; a null on either side throws on
                // unboxing.
                return Boolean.valueOf(((Integer) obj).intValue() != ((Integer) target).intValue());
            case 24:
                // Kind 24 settles a BookmarkSortSync after its request fails, using the key's code
                // and label as the error.
                CodeLabelKey codeLabelKey = (CodeLabelKey) obj;
                codeLabelKey.getClass();
                Integer num = codeLabelKey.code;
                String str = codeLabelKey.label;
                BookmarkSortSync bookmarkSortSync = (BookmarkSortSync) target;
                bookmarkSortSync.inFlight = false;
                ArrayList arrayList = bookmarkSortSync.pendingCallbacks;
                // Code 401 takes the else branch: the sync state is cleared and queued callbacks
                // are dropped without being called.
                if (num == null || num.intValue() != 401) {
                    Number number = bookmarkSortSync.requestId;
                    // A request counts as stale when it has an id that SequenceTracker no longer
                    // reports as the current unconfirmed one.
                    boolean staleRequest = number != null && !SequenceTracker.isCurrentUnconfirmed(number.longValue());
                    Long l = bookmarkSortSync.requestId;
                    if (l != null && !SequenceTracker.isCurrentUnconfirmed(l.longValue())) {
                        bookmarkSortSync.sortLayout = null;
                        bookmarkSortSync.requestId = null;
                        // A stale request's layout and id are discarded and the retry counter
                        // starts over at 0.
                        bookmarkSortSync.retryCount = 0;
                    }
                    // The failure is not reported for a stale request, or when nothing was pending
                    // and no layout remains; a stale id suppresses it even when pendingFlag was
                    // set.
                    if (staleRequest || !bookmarkSortSync.pendingFlag && bookmarkSortSync.sortLayout == null) {
                        handleFailure = false;
                    }
                    bookmarkSortSync.pendingFlag = false;
                    // A not-found error takes priority over handleFailure: sync is switched off
                    // and no failure callback runs.
                    if (PlayerUtils.isNotFoundError(num, str)) {
                        bookmarkSortSync.enabled = false;
                        bookmarkSortSync.sortLayout = null;
                        bookmarkSortSync.requestId = null;
                    } else if (handleFailure) {
                        bookmarkSortSync.sortLayout = null;
                        bookmarkSortSync.requestId = null;
                        OptionRevision optionRevision = bookmarkSortSync.currentSort;
                        if (optionRevision != null) {
                            // On a reported failure, the current sort, if it converts to a layout,
                            // is saved through WatchlistSort and passed to onSuccess before
                            // onFailure receives the label.
                            Callback4 sortLayout = BookmarkSortSync.toSortLayout(optionRevision);
                            if (sortLayout != null) {
                                WatchlistSort.saveSortOption(sortLayout);
                                bookmarkSortSync.onSuccess.invoke(sortLayout);
                            }
                        }
                        bookmarkSortSync.onFailure.invoke(str);
                    }
                    // Every queued callback receives the sort option as stored after the steps
                    // above.
                    Callback4 sortOption = WatchlistSort.loadSortOption();
                    // Copying the queue before clearing it lets the loop run over a fixed list, so
                    // a callback added while these run stays queued instead of being cleared or
                    // disturbing the loop.
                    List listSnapshot = CollectionsKt.toList(arrayList);
                    arrayList.clear();
                    Iterator it3 = listSnapshot.iterator();
                    while (it3.hasNext()) {
                        ((ValueTransform) it3.next()).invoke(sortOption);
                    }
                } else {
                    bookmarkSortSync.pendingFlag = false;
                    bookmarkSortSync.sortLayout = null;
                    bookmarkSortSync.requestId = null;
                    arrayList.clear();
                }
                return UnitObject.INSTANCE;
            // Kind 25 ignores its argument and asks the loader to refresh.
            case 25:
                ((GameDetailLoader) target).refresh();
                return UnitObject.INSTANCE;
            // Kind 26 null-checks the listener argument, then releases the controller held in the
            // helper's context field.
            case 26:
                ((MediaListener) obj).getClass();
                ((PlaybackController3) ((PlaybackHelper2) target).context).release();
                return UnitObject.INSTANCE;
            default:
                // Every kind not matched above treats the argument as a LiveChannel and forwards
                // it to the section's click listener.
                app.fenvarex.player.LiveChannel channel = (app.fenvarex.player.LiveChannel) obj;
                int i4 = LiveChannelsSection.initialState;
                channel.getClass();
                LiveChannelsSection liveChannelsSection = (LiveChannelsSection) target;
                ValueTransform valueTransform = liveChannelsSection.channelClickListener;
                // The listener is read at call time and may be unset, in which case the click is
                // ignored.
                if (valueTransform != null) {
                    valueTransform.invoke(channel);
                }
                return UnitObject.INSTANCE;
        }
    }
}
