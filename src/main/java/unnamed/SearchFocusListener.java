/*
 * Reacts to focus changes on SearchActivity views, with kind choosing the response. Kind 0 clears
 * the wide search field's hint while focused and restores "Global Search..." when focus leaves.
 * Kinds 1, 2 and any other value scale the view to 1.05 over 150 ms on focus and back to 1.0 with
 * no delay on blur. Kind 1 also recolors the text in the compact pill, and kind 2 retints the pill
 * on every change. Every kind scrolls searchScroll to the top on focus, and each lateinit view
 * reference throws if read before it is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.SearchActivity;

public final class SearchFocusListener
implements View.OnFocusChangeListener {
    // Selects which search view this listener is attached to
    public final byte kind;
    /**
     * Supplies the views; its lateinit fields must be set before focus events arrive.
     */
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity searchActivity, byte b) {
        this.kind = b;
        this.activity = searchActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        switch (this.kind) {
            case 0: {
                TextView textView = this.activity.searchInputWide;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
                textView.setHint(bl ? "" : "Global Search...");
                if (bl) {
                    NestedScrollView scrollView = this.activity.searchScroll;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchScroll");
                        throw null;
                    }
                    // Scrolls the search container back to the top each time the wide field gains
                    // focus.
                    scrollView.smoothScrollTo(0, 0);
                }
                return;
            }
            case 1: {
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                if (bl) {
                    AnimUtils.animateScale(view, 1.05f, 1.05f, 150L);
                    NestedScrollView scrollView = this.activity.searchScroll;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchScroll");
                        throw null;
                    }
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    // Resets the scale at once on blur, then refreshDrawableState so state-based
                    // drawables drop their focused look.
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(0L).start();
                    view.refreshDrawableState();
                }
                // Both colors and the focus flag go to TextColorApplier, which forEachTextView
                // applies across the compact pill on both gain and loss of focus.
                int n = Color.parseColor("#0E0E18");
                int n2 = Color.parseColor("#A1A1A1");
                LinearLayout pill = this.activity.searchPillCompact;
                if (pill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchPillCompact");
                    throw null;
                }
                SearchActivity.forEachTextView(pill, new TextColorApplier(n, n2, bl));
                return;
            }
            case 2: {
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                if (bl) {
                    AnimUtils.animateScale(view, 1.05f, 1.05f, 150L);
                    NestedScrollView scrollView = this.activity.searchScroll;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchScroll");
                        throw null;
                    }
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    // Unlike kinds 1 and 3, blur goes through animateScale with a 0 ms duration
                    // instead of view.animate().
                    AnimUtils.animateScale(view, 1.0f, 1.0f, 0L);
                }
                // Runs on both focus gain and loss, so the pill tint follows every change.
                this.activity.tintPill(view);
                view.refreshDrawableState();
                return;
            }
            // Any kind other than 0, 1 and 2: scaling and scrolling only, with no recoloring.
            default: {
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                if (bl) {
                    AnimUtils.animateScale(view, 1.05f, 1.05f, 150L);
                    NestedScrollView scrollView = this.activity.searchScroll;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchScroll");
                        throw null;
                    }
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(0L).start();
                    view.refreshDrawableState();
                }
                return;
            }
        }
    }
}
