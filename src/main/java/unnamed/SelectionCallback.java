/*
 * Handles a checked change in a group of series buttons. When a button is checked, every button in
 * the list is deselected, the changed one is selected, and the page scrolls back to the top unless
 * the activity is resumed. A bookmark button also gets its text rebuilt from the bookmark flag of
 * the activity and the checked value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * A series button toggle (any kind but 0). Kind 0, a browser row tap of the left-out second player's
 * PlaybackController2, which nothing creates, stands unchanged in the left-out SelectionCallbackRoles.
 */
public final class SelectionCallback implements Function2 {
    public final Object first;
    public final byte kind;
    public final Object second;

    public SelectionCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // Every kind takes the default branch; first is the list of buttons and second the
        // activity.
        switch (this.kind) {
            default:
                Iterable iterable = (List) this.first;
                SeriesItemActivity seriesItemActivity = (SeriesItemActivity) this.second;
                MaterialButton materialButton = (MaterialButton) arg;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                int none = SeriesItemActivity.NONE;
                materialButton.getClass();
                if (booleanValue) {
                    // Clears all the buttons before selecting the changed one, so exactly one
                    // button in the list ends up selected.
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ((MaterialButton) it.next()).setSelected(false);
                    }
                    materialButton.setSelected(true);
                    // Scrolls only when resumed is false. A scrollView that was never set throws
                    // UninitializedPropertyAccessException instead of scrolling.
                    if (!seriesItemActivity.resumed) {
                        NestedScrollView nestedScrollView = seriesItemActivity.scrollView;
                        if (nestedScrollView != null) {
                            nestedScrollView.smoothScrollTo(0, 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                            throw null;
                        }
                    }
                }
                // The bookmark text is rebuilt on both check and uncheck, because this check sits
                // outside the checked block.
                if (materialButton.getId() == R.id.bookmark_button) {
                    LinkedHashSet linkedHashSet = ExpandableButtons.expandedButtonIds;
                    materialButton.setText(ExpandableButtons.createFavoriteIcon(seriesItemActivity, seriesItemActivity.bookmarked, booleanValue));
                    break;
                }
                break;
        }
        // Always returns UnitObject.INSTANCE.
        return UnitObject.INSTANCE;
    }
}
