package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.DeviceCapabilities;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

public final class ManageCategoriesAction implements PlayerDataSource {
    public final BooleanFlag cancelled;
    public final Ref.ObjectRef categories;
    public final Ref.ObjectRef repository;
    public final Activity activity;
    public final String sourceKey;
    public final ValueTransform onChanged;

    public ManageCategoriesAction(BooleanFlag cancelled, Ref.ObjectRef categories, Ref.ObjectRef repository, Activity activity, String sourceKey, ValueTransform onChanged) {
        this.cancelled = cancelled;
        this.categories = categories;
        this.repository = repository;
        this.activity = activity;
        this.sourceKey = sourceKey;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        if (!this.cancelled.enabled) {

            Object categoriesValue = this.categories.element;
            if (categoriesValue != null) {
                Object repositoryValue = this.repository.element;
                if (repositoryValue != null) {

                    List list = (List) categoriesValue;
                    CategoryRepository categoryLockManager = (CategoryRepository) repositoryValue;
                    Activity activity = this.activity;
                    if (!activity.isFinishing()) {
                        if (!activity.isDestroyed()) {
                            View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_manage_categories, null);
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.categories_recycler);
                            Button button = (Button) inflate.findViewById(R.id.done_button);
                            Button button2 = (Button) inflate.findViewById(R.id.check_button);
                            Button button3 = (Button) inflate.findViewById(R.id.uncheck_button);
                            Button button4 = (Button) inflate.findViewById(R.id.reset_button);
                            ArrayList arrayList = new ArrayList();
                            for (Object next : list) {
                                CategoryInfo info = (CategoryInfo) next;
                                if (!Intrinsics.areEqual(info.getKey(), "watchlist") && !Intrinsics.areEqual(info.getKey(), "manage") && !Intrinsics.areEqual(info.getKey(), "multiview")) {
                                    arrayList.add(next);
                                }
                            }
                            GridColumnConfig keyConfig = new GridColumnConfig((byte) 15);
                            Iterable sorted;
                            if (!categoryLockManager.getSortOrder().isEmpty()) {
                                // position of each saved category key in the user's order
                                Iterable indexedOrder = CollectionsKt.withIndex(categoryLockManager.getSortOrder());
                                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedOrder, 10));
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                                Iterator iterator = indexedOrder.iterator();
                                while (true) {
                                    Iterator indexedIterator = iterator;
                                    if (!indexedIterator.hasNext()) {
                                        break;
                                    }
                                    IndexedValue indexedItem = (IndexedValue) indexedIterator.next();
                                    int i = indexedItem.getIndex();
                                    DomainCategory favoriteCategory = (DomainCategory) indexedItem.getValue();
                                    linkedHashMap.put((favoriteCategory.getDomain() + "\0" + favoriteCategory.getCategoryId()), i);
                                }
                                sorted = CollectionsKt.sortedWith(arrayList, new ProfileComparator(linkedHashMap, keyConfig, (byte) 4));
                            } else {
                                sorted = arrayList;
                            }
                            Iterable lockedCategories = categoryLockManager.getLockedCategories();
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lockedCategories, 10));
                            Iterator it = lockedCategories.iterator();
                            while (it.hasNext()) {
                                DomainCategory lockedCategory = (DomainCategory) it.next();
                                arrayList2.add(lockedCategory.getDomain() + '\u0000' + lockedCategory.getCategoryId());
                            }
                            Set hiddenKeys = CollectionsKt.toSet(arrayList2);
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                            for (Object item : sorted) {
                                CategoryInfo info = (CategoryInfo) item;
                                boolean z = !hiddenKeys.contains(keyConfig.keyOf(info));
                                arrayList3.add(new TrackedValue(info, z));
                            }
                            ArrayList arrayList4 = new ArrayList(arrayList3);
                            Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                            BooleanFlag hasChanges = new BooleanFlag();
                            BooleanFlag initialized = new BooleanFlag();
                            BooleanFlag eventsLoaded = new BooleanFlag();
                            Set lockedKeys = CollectionsKt.toSet(CollectionsKt.toSet(CategoryLockManager.lockedKeys));
                            GlassListAdapter correctionListAdapter = new GlassListAdapter(arrayList4, new ActionDispatcher3(initialized, (byte) 4), recyclerView, button2, button3, button, new FavoriteRemovalDialogCallback(eventsLoaded, dialogHolder, activity, this.sourceKey, arrayList4, hasChanges, this.onChanged), button4, activity, this.sourceKey);
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                arrayList5.add(keyConfig.keyOf(arrayList.get(i)));
                            }
                            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                            for (Object item : sorted) {
                                arrayList6.add(keyConfig.keyOf(item));
                            }
                            // reset is offered only when a saved order changes the default order
                            if (!arrayList6.equals(arrayList5) && !categoryLockManager.getSortOrder().isEmpty()) {
                                button4.setVisibility(0);
                            }
                            correctionListAdapter.changeCallback = new RemoteActionTask(
                                    hasChanges,
                                    initialized,
                                    button4,
                                    (byte) 8
                            );
                            button4.setOnClickListener(new ActionClickListener2(eventsLoaded, activity, this.sourceKey, dialogHolder, this.onChanged, (byte) 1));
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                            recyclerView.setItemAnimator(null);
                            recyclerView.setAdapter(correctionListAdapter);
                            int cacheSize = 20;
                            recyclerView.i(new ListItemDecoration(activity));
                            recyclerView.setItemAnimator(null);
                            recyclerView.setItemViewCacheSize(cacheSize);
                            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                            if (linearLayoutManager != null) {
                                linearLayoutManager.setRecycleChildrenOnDetach(true);
                            }
                            if (!DeviceCapabilities.isWeak()) {
                                recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                recyclerView.setDrawingCacheEnabled(true);
                                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                            }
                            Dialog showDialogWithDefaults = AnalyticsClient.showDialogWithDefaults(activity, inflate, 0.5d, 0.6d, new ActionDispatcher3(recyclerView, (byte) 3), 16);
                            dialogHolder.element = showDialogWithDefaults;
                            showDialogWithDefaults.setOnDismissListener(new DismissCallback(eventsLoaded, lockedKeys, initialized, activity, this.sourceKey, arrayList4, hasChanges, this.onChanged));
                        }
                    }
                }
            }
        }
        return UnitObject.INSTANCE;
    }
}
