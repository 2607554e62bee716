/*
 * Handles the results of two category requests made by ActiveMediaActivity, using one class for
 * four callbacks that differ by the kind byte each constructor sets. Kinds 0 and 1 handle the
 * success and error outcomes of a MediaResponse request, storing the returned ids or an empty list
 * in the shared holder. Kinds 2 and 3 handle an ApiResponse carrying category preferences, or its
 * error. Every kind marks firstFlag as enabled and then calls
 * ActiveMediaActivity.applyFavoritesResult with both flags and the holder, so the flags and holder
 * are state shared between these callbacks and that method.
 */
package unnamed;

import app.fenvarex.player.UserCategoryPreferences;
import kotlin.jvm.internal.Ref;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class ActiveMediaCallback implements ValueTransform {
    /**
     * Selects the branch taken in invoke. It is fixed by which constructor overload is used, since
     * the four overloads differ only in parameter order.
     */
    public final byte kind;
    public final ActiveMediaActivity activity;
    /**
     * Holder shared with the activity. Kinds 0 and 1 write the result list into element, and every
     * kind passes the holder on to applyFavoritesResult.
     */
    public final Ref.ObjectRef state;
    public final BooleanFlag firstFlag;
    public final BooleanFlag secondFlag;

    /**
     * Kind 3 handles the error case of the ApiResponse request. The incoming object is an error
     * string, which is not used.
     */
    public ActiveMediaCallback(BooleanFlag booleanFlag, BooleanFlag booleanFlag2, Ref.ObjectRef awaitHolder, ActiveMediaActivity activeMediaActivity) {
        this.kind = (byte) 3;
        this.firstFlag = booleanFlag;
        this.secondFlag = booleanFlag2;
        this.state = awaitHolder;
        this.activity = activeMediaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        ActiveMediaActivity activity = this.activity;
        Ref.ObjectRef awaitHolder = this.state;
        BooleanFlag second = this.secondFlag;
        BooleanFlag first = this.firstFlag;
        switch (this.kind) {
            case 0:
                MediaResponse response = (MediaResponse) obj;
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                // On success, keeps the response ids in the holder for applyFavoritesResult to
                // read.
                awaitHolder.element = response.getIds();
                first.enabled = true;
                ActiveMediaActivity.applyFavoritesResult(first, second, awaitHolder, activity);
                return unitObject;
            case 1:
                String str = (String) obj;
                int i2 = ActiveMediaActivity.DEFAULT_FLAGS;
                // Posts the error message through a main-looper handler, then falls back to an
                // empty list so the flow continues as if no ids were returned.
                RequestFactory.postToHandler(activity, "Error Fetching ActiveMedia Categories: ".concat(str), new Handler(Looper.getMainLooper()));
                awaitHolder.element = EmptyList.INSTANCE;
                first.enabled = true;
                ActiveMediaActivity.applyFavoritesResult(first, second, awaitHolder, activity);
                return unitObject;
            case 2:
                Set set = activity.hiddenCategoryIds;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i3 = ActiveMediaActivity.DEFAULT_FLAGS;
                // A null data payload skips every preference update, but the flag update and the
                // applyFavoritesResult call below still run.
                CategoryRepository repository = apiResponse.getData();
                if (repository != null) {
                    SharedPreferences sharedPreferences = AppPreferences.preferences;
                    // Locked category refs are saved first and only then does the lock manager
                    // reload its state, so the reload sees the new set.
                    AppPreferences.setLockedCategoryRefs(kotlin.collections.CollectionsKt.toSet(repository.getLocked()));
                    CategoryLockManager.loadLockState();
                    Iterable hidden = repository.getHidden();
                    // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                    // when hidden is not a Collection.
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(hidden, 10));
                    for (DomainCategory category : (Iterable<DomainCategory>) hidden) {
                        arrayList.add(category.getCategoryId());
                    }
                    // The activity's hidden set is cleared and refilled in place rather than
                    // reassigned, so anything holding that same set sees the new ids.
                    set.clear();
                    set.addAll(arrayList);
                    Iterable selected = repository.getSelected();
                    ArrayList<String> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (DomainCategory category : (Iterable<DomainCategory>) selected) {
                        arrayList2.add(category.getCategoryId());
                    }
                    Set hiddenIds = kotlin.collections.CollectionsKt.toSet(arrayList);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Saves selected ids, hidden ids and the current time as the active profile's
                    // preferences. Selected keeps its order and any duplicates, while hidden is
                    // deduplicated by toSet.
                    AppPreferences.updateActiveProfile(new UserCategoryPreferences(arrayList2, hiddenIds, currentTimeMillis));
                }
                first.enabled = true;
                // The flags are passed here as (second, first), the reverse of the order used by
                // kinds 0 and 1.
                ActiveMediaActivity.applyFavoritesResult(second, first, awaitHolder, activity);
                return unitObject;
            default:
                String str2 = (String) obj;
                int i4 = ActiveMediaActivity.DEFAULT_FLAGS;
                first.enabled = true;
                ActiveMediaActivity.applyFavoritesResult(second, first, awaitHolder, activity);
                return unitObject;
        }
    }

    /**
     * Kind 2 handles the ApiResponse whose data is a CategoryRepository.
     */
    public ActiveMediaCallback(BooleanFlag booleanFlag, ActiveMediaActivity activeMediaActivity, BooleanFlag booleanFlag2, Ref.ObjectRef awaitHolder) {
        this.kind = (byte) 2;
        this.firstFlag = booleanFlag;
        this.activity = activeMediaActivity;
        this.secondFlag = booleanFlag2;
        this.state = awaitHolder;
    }

    /**
     * Kind 0 handles a successful MediaResponse.
     */
    public ActiveMediaCallback(Ref.ObjectRef awaitHolder, BooleanFlag booleanFlag, BooleanFlag booleanFlag2, ActiveMediaActivity activeMediaActivity) {
        this.kind = (byte) 0;
        this.state = awaitHolder;
        this.firstFlag = booleanFlag;
        this.secondFlag = booleanFlag2;
        this.activity = activeMediaActivity;
    }

    /**
     * Kind 1 handles the error case of the MediaResponse request and receives the error string.
     */
    public ActiveMediaCallback(ActiveMediaActivity activeMediaActivity, Ref.ObjectRef awaitHolder, BooleanFlag booleanFlag, BooleanFlag booleanFlag2) {
        this.kind = (byte) 1;
        this.activity = activeMediaActivity;
        this.state = awaitHolder;
        this.firstFlag = booleanFlag;
        this.secondFlag = booleanFlag2;
    }
}
