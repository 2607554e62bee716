/*
 * Handles D-pad presses for SearchActivity and moves focus among the search input, the recent
 * searches list and its clear button, the result pills and the navigation drawer. Mode 0 and any
 * other mode each map the four directions in their own way. Only the ACTION_DOWN event is acted
 * on, and the listener returns true to consume a key only when one of its cases handled it. Views
 * that are not yet set raise Kotlin's uninitialized-property exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SearchActivity;

public final class SearchKeyListener
implements View.OnKeyListener {
    public final byte mode;
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity searchActivity, byte by) {
        this.mode = by;
        this.activity = searchActivity;
    }

    @Override
    public final boolean onKey(View view, int n, KeyEvent event) {
        boolean bl = false;
        SearchActivity activity = this.activity;
        View target = null;
        switch (this.mode) {
            case 0: {
                // Action 0 is ACTION_DOWN, so key releases always return false.
                if (event.getAction() == 0) {
                    // 19-22 are the D-pad up, down, left and right keys
                    switch (n) {
                        case 19: {
                            // Up always sends focus to the wide search input.
                            View searchInputWide = activity.searchInputWide;
                            if (searchInputWide == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                                throw null;
                            }
                            searchInputWide.requestFocus();
                            break;
                        }
                        case 20: {
                            View clearButton = activity.recentClearButton;
                            if (clearButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
                                throw null;
                            }
                            RecyclerView list = activity.recentSearchList;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recentSearchList");
                                throw null;
                            }
                            RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
                            if (layoutManager != null) {
                                // Only positions 0 to recentSearches.size() - 1 are scanned.
                                // Positions with no laid-out view are skipped, since
                                // findViewByPosition gives null for them.
                                int n2 = activity.recentSearches.size();
                                float f = Float.MAX_VALUE;
                                // pick the recent search whose centre is closest to the clear button
                                for (int i = 0; i < n2; i++) {
                                    View view2 = layoutManager.findViewByPosition(i);
                                    if (view2 != null) {
                                        int left = view2.getLeft();
                                        float f3 = (view2.getRight() + left) / 2.0f;
                                        int left1 = clearButton.getLeft();
                                        float f2 = Math.abs(f3 - (clearButton.getRight() + left1) / 2.0f);
                                        // The strict < keeps the first of equal candidates.
                                        // Example: with the clear button spanning 100 to 200
                                        // (centre 150), items centred at 120 and 180 are both 30
                                        // away, and the item at 120 wins.
                                        if (f2 < f) {
                                            target = view2;
                                            f = f2;
                                        }
                                    }
                                }
                            }
                            if (target != null) {
                                target.requestFocus();
                                break;
                            }
                            // With no layout manager or no visible item, Down is left unconsumed,
                            // so default focus handling can act.
                            return bl;
                        }
                        // Left opens the drawer in both modes, as on the other drawer screens.
                        case 21:
                            activity.openDrawerIfIdle();
                            break;
                        case 22: {
                            RecyclerView list = activity.recentSearchList;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recentSearchList");
                                throw null;
                            }
                            RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
                            if (layoutManager != null) {
                                // Right goes to the first recent search, but only if position 0
                                // currently has a view. Otherwise the key is not consumed.
                                target = layoutManager.findViewByPosition(0);
                            }
                            if (target != null) {
                                target.requestFocus();
                                break;
                            }
                            return bl;
                        }
                        default:
                            return bl;
                    }
                    bl = true;
                }
                return bl;
            }
            default: {
                // Down goes to the clear button while the recent container is VISIBLE,
                // otherwise to pillAll if results are pending. Down is consumed even when neither
                // applies.
                if (event.getAction() == 0) {
                    switch (n) {
                        case 20: {
                            View container = activity.recentSearchContainer;
                            if (container == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recentSearchContainer");
                                throw null;
                            }
                            if (container.getVisibility() == View.VISIBLE) {
                                View clearButton = activity.recentClearButton;
                                if (clearButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
                                    throw null;
                                }
                                clearButton.requestFocus();
                                break;
                            }
                            if (!activity.pendingResults.isEmpty()) {
                                View pillAll = activity.pillAll;
                                if (pillAll == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pillAll");
                                    throw null;
                                }
                                pillAll.requestFocus();
                            }
                            break;
                        }
                        case 21:
                            activity.openDrawerIfIdle();
                            break;
                        // Right is consumed without moving focus, which keeps focus from leaving
                        // toward the right.
                        case 22:
                            break;
                        default:
                            return bl;
                    }
                    bl = true;
                }
                return bl;
            }
        }
    }
}
