/*
 * Applies values collected from the media browse screen's flows to that activity's views and
 * dropdown controllers. Each instance holds one activity and reads its public fields on every
 * emit, while the kind byte fixed at construction decides how the incoming Object is cast and
 * which views change. Boolean flags toggle the empty state, loader, shimmer and genre pill, lists
 * and selected Category values feed the category and genre dropdowns, UI events reset filters and
 * focus, and an integer fills the page count label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.media.MediaBrowseActivity;

import java.util.List;

import app.fenvarex.player.domain.model.Category;
import app.fenvarex.player.ui.media.MediaUiEvent;
import app.fenvarex.player.ui.media.controllers.SelectionDropdownController;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One instance handles one observed value; kind picks the branch and every branch returns
 * Unit.INSTANCE. A missing view ends in an exception, and throw null only runs if the helper
 * returns.
 */
public final class MediaBrowseViewUpdater implements FlowCollector<Object> {
    /**
     * Fixed per instance; 0 to 8 select their own cases and any other value falls to the page
     * count branch, which casts the value to Number.
     */
    public final byte kind;
    public final MediaBrowseActivity activity;

    public MediaBrowseViewUpdater(MediaBrowseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.kind;
        // Hidden views use GONE rather than INVISIBLE, so they give up their layout space.
        int i = View.GONE;
        MediaBrowseActivity activity = this.activity;
        Object unitObject = kotlin.Unit.INSTANCE;
        // kind selects which observed value this callback applies to the screen
        switch (b) {
            case 0:
                boolean isEmpty = ((Boolean) obj).booleanValue();
                View view = activity.emptyStateContainer;
                if (view != null) {
                    view.setVisibility(isEmpty ? View.VISIBLE : i);
                    if (isEmpty) {
                        View view2 = activity.searchPill;
                        if (view2 != null) {
                            // A FocusRunnable of kind 2 is posted on the search pill, so it runs
                            // from the view's message queue after this emit returns rather than
                            // inside it.
                            view2.post(new FocusRunnable(activity, (byte) 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("searchPill");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                    throw null;
                }
                return unitObject;
            case 1:
                MediaUiEvent it = (MediaUiEvent) obj;
                // Events other than these two are the fragment's.
                if (it instanceof MediaUiEvent.ResetCategoryToAll) {
                    // Only the category dropdown's label goes back to All.
                    SelectionDropdownController categories = activity.categoryController;
                    if (categories != null) {
                        categories.resetToDefault();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryController");
                        throw null;
                    }
                } else if (it instanceof MediaUiEvent.SearchCleared) {
                    // Filters are reset first, and only then does focus go back to the search
                    // pill.
                    activity.resetFilters();
                    View view4 = activity.searchPill;
                    if (view4 != null) {
                        view4.requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchPill");
                        throw null;
                    }
                }
                return unitObject;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                View view5 = activity.loader;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                view5.setVisibility(booleanValue ? View.VISIBLE : i);
                return unitObject;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // The shimmer is looked up by id on each value and quietly skipped when absent,
                // unlike the other views, which throw when unset.
                View findViewById = activity.findViewById(R.id.media_browse_shimmer);
                if (findViewById != null) {
                    findViewById.setVisibility(booleanValue2 ? View.VISIBLE : i);
                }
                return unitObject;
            case 4:
                List list = (List) obj;
                // The list is stored on the activity even when empty, but an empty list leaves the
                // dropdown as it was; for example, an empty emission makes activity.items empty
                // while the dropdown keeps its earlier categories.
                activity.items = list;
                if (!list.isEmpty()) {
                    SelectionDropdownController dropdownHolder = activity.categoryController;
                    if (dropdownHolder != null) {
                        dropdownHolder.setItems(list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryController");
                        throw null;
                    }
                }
                return unitObject;
            case 5:
                Category categoryFilter = (Category) obj;
                // A null Category leaves the dropdown's selection untouched.
                if (categoryFilter != null) {
                    SelectionDropdownController dropdownHolder2 = activity.categoryController;
                    if (dropdownHolder2 != null) {
                        dropdownHolder2.selectItem(categoryFilter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryController");
                        throw null;
                    }
                }
                return unitObject;
            case 6:
                List list2 = (List) obj;
                // true ^ isEmpty means the list is not empty; unlike the category case, the genre
                // list is not stored on the activity.
                if (true ^ list2.isEmpty()) {
                    SelectionDropdownController dropdownHolder3 = activity.genreController;
                    if (dropdownHolder3 != null) {
                        dropdownHolder3.setItems(list2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("genreController");
                        throw null;
                    }
                }
                return unitObject;
            case 7:
                Category categoryFilter2 = (Category) obj;
                if (categoryFilter2 != null) {
                    SelectionDropdownController dropdownHolder4 = activity.genreController;
                    if (dropdownHolder4 != null) {
                        dropdownHolder4.selectItem(categoryFilter2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("genreController");
                        throw null;
                    }
                }
                return unitObject;
            case 8:
                boolean isVisible = ((Boolean) obj).booleanValue();
                View view6 = activity.genrePill;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("genrePill");
                    throw null;
                }
                // Acts only when the pill's current visibility differs from the requested one; for
                // example, true while the pill is already VISIBLE skips the whole block.
                if ((view6.getVisibility() == View.VISIBLE) != isVisible) {
                    View view7 = activity.genrePill;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("genrePill");
                        throw null;
                    }
                    view7.setVisibility(isVisible ? View.VISIBLE : i);
                    if (!isVisible) {
                        View view8 = activity.genrePill;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("genrePill");
                            throw null;
                        }
                        // If the pill being hidden held focus, focus moves to the category pill so
                        // it is not left on a gone view.
                        if (view8.hasFocus()) {
                            View view9 = activity.categoryPill;
                            if (view9 != null) {
                                view9.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryPill");
                                throw null;
                            }
                        }
                    }
                }
                return unitObject;
            default:
                // A count above zero shows the text UrlJoiner.join builds from the parentheses and
                // the count; zero or a negative count clears the label.
                int intValue = ((Number) obj).intValue();
                TextView textView = activity.pageCount;
                if (textView != null) {
                    textView.setText(intValue > 0 ? UrlJoiner.join("(", intValue, ")") : "");
                    return unitObject;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pageCount");
                throw null;
        }
    }
}
