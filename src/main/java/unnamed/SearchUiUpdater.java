/*
 * Callback that takes one value and returns Unit, with two variants picked by which constructor
 * built it. Variant 0 takes a Boolean and recolors three text views. Variant 1 takes an error
 * message from a failed search. It ends the loading state on the SearchActivity only if that
 * search is still the current one, and then shows an error unless the message is "cancelled".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.SearchActivity;
import kotlin.text.StringsKt;

public final class SearchUiUpdater implements ValueTransform {
    public final byte scrollState;
    public final KeyEvent.Callback callbackTarget;
    /**
     * In variant 0 this picks the first view's color for false (0 or any other value); in variant
     * 1 it is the search's request id.
     */
    public final int colorIndex;
    /**
     * Holds a TextView in variant 0 and the query string in variant 1; the cast in invoke depends
     * on the variant.
     */
    public final Object query;
    /**
     * Holds a TextView in variant 0 and the media type string in variant 1.
     */
    public final Object text;

    public SearchUiUpdater(TextView textView, int i, TextView textView2, TextView textView3) {
        this.scrollState = (byte) 0;
        this.callbackTarget = textView;
        this.colorIndex = i;
        this.query = textView2;
        this.text = textView3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.scrollState) {
            case 0:
                ((TextView) this.callbackTarget).setTextColor(((Boolean) obj).booleanValue() ? -10854029 : this.colorIndex == 0 ? -11702 : -6643532);
                ((TextView) this.query).setTextColor(((Boolean) obj).booleanValue() ? -16117986 : -723461);
                ((TextView) this.text).setTextColor(!((Boolean) obj).booleanValue() ? -1 : -16117986);
                break;
            default:
                SearchActivity searchActivity = (SearchActivity) this.callbackTarget;
                String str = (String) this.query;
                String str2 = (String) this.text;
                String str3 = (String) obj;
                int i = SearchActivity.DEFAULT_INDEX;
                // Throws NullPointerException for a null error message before any UI is touched.
                str3.getClass();
                // Guards against late responses. If request 3 fails after request 4 has started,
                // requestId is 4 and nothing changes, so the newer search keeps its loader and
                // in-flight flag.
                if (this.colorIndex == searchActivity.requestId && Intrinsics.areEqual(str, searchActivity.currentQuery) && str2.equals(searchActivity.selectedMediaType())) {
                    View view = searchActivity.searchLoader;
                    if (view == null) {
                        // Throws if the loader view was never set, instead of failing later with a
                        // bare NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("searchLoader");
                        throw null;
                    }
                    view.setVisibility(View.GONE);
                    View view2 = searchActivity.loaderOverlay;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loaderOverlay");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                    searchActivity.showSearchEmptyState();
                    searchActivity.showEmptyState();
                    // Compared case-insensitively, so "Cancelled" or "CANCELLED" also suppresses
                    // the error message.
                    if (!StringsKt.equals(str3, "cancelled", true)) {
                        new Handler(Looper.getMainLooper()).post(new ErrorRunnable(searchActivity, "Error Searching Media: ".concat(str3), (byte) 12));
                    }
                    // Cleared last, after the loader views are hidden and the empty states are
                    // shown, which marks this search as finished.
                    searchActivity.activeCall = null;
                    searchActivity.searchInFlight = false;
                }
                break;
        }
        return UnitObject.INSTANCE;
    }

    public SearchUiUpdater(int i, SearchActivity searchActivity, String str, String str2) {
        this.scrollState = (byte) 1;
        this.colorIndex = i;
        this.callbackTarget = searchActivity;
        this.query = str;
        this.text = str2;
    }
}
