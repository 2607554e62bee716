/*
 * Handles the outcome of one of several loads for ActiveMediaActivity, with the branch picked by
 * kind. Each branch casts the incoming value to its own response or string type. It stores what it
 * derived in a shared Ref.ObjectRef or in the activity's favoritesCount, sets doneFlag.enabled and
 * then calls ActiveMediaActivity.applyEpgResult. The flags and refs come from the creator, so
 * writes made here are visible to it and to applyEpgResult. Branches pass doneFlag, result and
 * otherResult in different argument positions, so which slot of applyEpgResult a holder reaches
 * depends on kind.
 */
package unnamed;

import app.fenvarex.player.UserCategoryPreferences;
import kotlin.jvm.internal.Ref;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.WatchlistResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CategoryLoadCallback implements ValueTransform
{
    /**
     * Selects the branch in invoke: 0 is scorecard data, 1 is a category fetch error, 2 is
     * category data, 3 is a string that clears result and 4 is watchlist data. Any other value
     * takes a string and resets favoritesCount to 0.
     */
    public final byte kind;
    public final ActiveMediaActivity activity;
    public final BooleanFlag doneFlag;
    public final BooleanFlag firstFlag;
    public final BooleanFlag secondFlag;
    public final String mediaId;
    /**
     * Holder written by kinds 0 to 3; kind 4 and the default branch pass it on unchanged.
     */
    public final Ref.ObjectRef result;
    public final Ref.ObjectRef otherResult;
    public final boolean refresh;
    
    /**
     * This constructor always sets kind 1, the category-error branch; the other two take kind
     * explicitly and differ only in parameter order.
     */
    public CategoryLoadCallback(final BooleanFlag doneFlag, final BooleanFlag firstFlag, final BooleanFlag secondFlag, final Ref.ObjectRef result, final Ref.ObjectRef otherResult, final ActiveMediaActivity activity, final String mediaId, final boolean refresh) {
        this.kind = 1;
        this.activity = activity;
        this.result = result;
        this.doneFlag = doneFlag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.mediaId = mediaId;
        this.otherResult = otherResult;
        this.refresh = refresh;
    }
    
    public CategoryLoadCallback(final Ref.ObjectRef result, final BooleanFlag doneFlag, final BooleanFlag firstFlag, final BooleanFlag secondFlag, final ActiveMediaActivity activity, final String mediaId, final Ref.ObjectRef otherResult, final boolean refresh, final byte kind) {
        this.kind = kind;
        this.result = result;
        this.doneFlag = doneFlag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.activity = activity;
        this.mediaId = mediaId;
        this.otherResult = otherResult;
        this.refresh = refresh;
    }
    
    public CategoryLoadCallback(final ActiveMediaActivity activity, final BooleanFlag doneFlag, final BooleanFlag firstFlag, final BooleanFlag secondFlag, final String mediaId, final Ref.ObjectRef result, final Ref.ObjectRef otherResult, final boolean refresh, final byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.doneFlag = doneFlag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.mediaId = mediaId;
        this.result = result;
        this.otherResult = otherResult;
        this.refresh = refresh;
    }
    
    @Override
    public final Object invoke(final Object obj) {
        final byte kind = this.kind;
        final UnitObject instance = UnitObject.INSTANCE;
        switch (kind) {
            case 4: {
                final WatchlistResponse mediaResponse = (WatchlistResponse)obj;
                final int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                // As in every branch, getClass() only forces a NullPointerException on a null
                // argument before any state is touched.
                mediaResponse.getClass();
                // getData and getLiveTv must both be non-null. The count is the number of live TV
                // bookmarks.
                final Integer count = mediaResponse.getData().getLiveTv().size();
                final ActiveMediaActivity activity = this.activity;
                // The count is written before doneFlag and applyEpgResult, so applyEpgResult,
                // which receives the activity, already sees the new value.
                activity.favoritesCount = count;
                this.doneFlag.enabled = true;
                // Kind 4 and the default branch pass firstFlag, secondFlag, doneFlag, then result
                // and otherResult, in that order.
                ActiveMediaActivity.applyEpgResult(this.firstFlag, this.secondFlag, this.doneFlag, this.result, this.otherResult, activity, this.mediaId, this.refresh);
                return instance;
            }
            case 3: {
                final String str = (String)obj;
                final int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                str.getClass();
                final Ref.ObjectRef result = this.result;
                // This branch leaves result null rather than empty, unlike kind 1, which stores an
                // empty list.
                result.element = null;
                final BooleanFlag doneFlag = this.doneFlag;
                doneFlag.enabled = true;
                // result and otherResult are swapped relative to kinds 0 and 1, and doneFlag goes
                // second, as in kind 2.
                ActiveMediaActivity.applyEpgResult(this.firstFlag, doneFlag, this.secondFlag, this.otherResult, result, this.activity, this.mediaId, this.refresh);
                return instance;
            }
            case 2: {
                final ApiResponse apiResponse = (ApiResponse)obj;
                final int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                apiResponse.getClass();
                final CategoryRepository categoryRepository = apiResponse.getData();
                UserCategoryPreferences categoryPrefs;
                // A null data payload skips every preference write and leaves result null.
                if (categoryRepository != null) {
                    final SharedPreferences prefs = AppPreferences.preferences;
                    // Locked refs are stored as a set, dropping duplicates, before
                    // CategoryLockManager.loadLockState runs.
                    AppPreferences.setLockedCategoryRefs(CollectionsKt.toSet(categoryRepository.getLockedRefs()));
                    CategoryLockManager.loadLockState();
                    final Iterable order = categoryRepository.getOrder();
                    // collectionSizeOrDefault gives the source size as capacity when order is a
                    // Collection, else 10. The loop keeps the server's order, so order [news,
                    // sports] yields ids [news, sports].
                    final ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(order, 10));
                    for (final DomainCategory domainCategory : (Iterable<DomainCategory>) order) {
                        list.add(domainCategory.getCategoryId());
                    }
                    final Iterable hidden = categoryRepository.getHidden();
                    final ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hidden, 10));
                    for (final DomainCategory domainCategory : (Iterable<DomainCategory>) hidden) {
                        list2.add(domainCategory.getCategoryId());
                    }
                    // Hidden ids become a set, so hidden [a, b, a] becomes {a, b}, while the order
                    // list may still repeat ids.
                    final Set set = CollectionsKt.toSet(list2);
                    // The preferences are stamped with the current wall-clock time in
                    // milliseconds.
                    categoryPrefs = new UserCategoryPreferences(list, set, System.currentTimeMillis());
                    // The same object is saved to the active profile and also stored in result
                    // below.
                    AppPreferences.updateActiveProfile(categoryPrefs);
                }
                else {
                    categoryPrefs = null;
                }
                final Ref.ObjectRef result = this.result;
                result.element = categoryPrefs;
                final BooleanFlag doneFlag = this.doneFlag;
                doneFlag.enabled = true;
                ActiveMediaActivity.applyEpgResult(this.firstFlag, doneFlag, this.secondFlag, this.otherResult, result, this.activity, this.mediaId, this.refresh);
                return instance;
            }
            case 1: {
                final String str2 = (String)obj;
                final int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                str2.getClass();
                final String string = "Error fetching categories: ".concat(str2);
                // A Handler on the main looper is handed to showToast with the message; for
                // example, "timeout" becomes "Error fetching categories: timeout".
                final Handler handler = new Handler(Looper.getMainLooper());
                final ActiveMediaActivity activity = this.activity;
                CommonUtils2.showToast(activity, string, handler);
                final Ref.ObjectRef result = this.result;
                // Stores an empty list rather than null, unlike kind 3.
                result.element = EmptyList.INSTANCE;
                final BooleanFlag doneFlag = this.doneFlag;
                doneFlag.enabled = true;
                // Kinds 0 and 1 pass doneFlag first and result before otherResult.
                ActiveMediaActivity.applyEpgResult(doneFlag, this.firstFlag, this.secondFlag, result, this.otherResult, activity, this.mediaId, this.refresh);
                return instance;
            }
            case 0: {
                final ScorecardResponse response = (ScorecardResponse)obj;
                final int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                response.getClass();
                // The list is stored as returned, so a null data payload leaves result null.
                final List list = response.getData();
                final Ref.ObjectRef result = this.result;
                result.element = list;
                final BooleanFlag doneFlag = this.doneFlag;
                doneFlag.enabled = true;
                ActiveMediaActivity.applyEpgResult(doneFlag, this.firstFlag, this.secondFlag, result, this.otherResult, this.activity, this.mediaId, this.refresh);
                return instance;
            }
            default: {
                final String str3 = (String)obj;
                final int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                str3.getClass();
                // Any string reaching the default branch sets the live TV favorites count to zero.
                final Integer count = 0;
                final ActiveMediaActivity activity = this.activity;
                activity.favoritesCount = count;
                this.doneFlag.enabled = true;
                ActiveMediaActivity.applyEpgResult(this.firstFlag, this.secondFlag, this.doneFlag, this.result, this.otherResult, activity, this.mediaId, this.refresh);
                return instance;
            }
        }
    }
}
