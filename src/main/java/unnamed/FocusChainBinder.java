/*
 * Builds a five-view focus chain each time it is invoked. The flags choose which candidate fills
 * the third and fifth slots. The first view then gets focus. Every view then gets attachFocusStyle
 * and a FocusStyleListener built from its current listener and an optional second TextView child.
 * Last, each view gets a DpadKeyListener holding its previous and next neighbours in the list. It
 * returns UnitObject.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FocusChainBinder implements ValueTransform {

    public final View firstView;
    public final View secondView;
    public final boolean useAltThird;
    public final View thirdAltFirst;
    public final View thirdAltSecond;
    public final View fourthView;
    public final boolean useAltFifth;
    public final View fifthAltFirst;
    public final View fifthAltSecond;

    public FocusChainBinder(View firstView, View secondView, boolean useAltThird, View thirdAltFirst, View thirdAltSecond, View fourthView, boolean useAltFifth, View fifthAltFirst, View fifthAltSecond) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.useAltThird = useAltThird;
        this.thirdAltFirst = thirdAltFirst;
        this.thirdAltSecond = thirdAltSecond;
        this.fourthView = fourthView;
        this.useAltFifth = useAltFifth;
        this.fifthAltFirst = fifthAltFirst;
        this.fifthAltSecond = fifthAltSecond;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        View view2 = this.useAltThird ? this.thirdAltFirst : this.thirdAltSecond;
        View view3 = this.useAltFifth ? this.fifthAltFirst : this.fifthAltSecond;
        ArrayList listOf = CollectionsKt.arrayListOf(new View[]{this.firstView, this.secondView, view2, this.fourthView, view3});
        // The list always has five entries, so first() never meets an empty list; only a null
        // first view is guarded.
        View view4 = (View) CollectionsKt.first(listOf);
        if (view4 != null) {
            view4.requestFocus();
        }
        for (Object obj2 : listOf) {
            View view5 = (View) obj2;
            UiHelper.attachFocusStyle(view5);
            TextView textView = null;
            ViewGroup group = view5 instanceof LinearLayout ? (LinearLayout) view5 : null;
            if (group != null) {
                // The second TextView child of a LinearLayout is handed to the focus listener
                int childCount = group.getChildCount();
                int textCount = 0;
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View view7 = group.getChildAt(childIndex);
                    // Only TextView children are counted. Example: children ImageView, TextView,
                    // TextView pick the child at index 2; with fewer than two TextViews, textView
                    // stays null.
                    if ((view7 instanceof TextView) && ++textCount == 2) {
                        textView = (TextView) view7;
                        break;
                    }
                }
            }
            // The current listener is read before being replaced and is handed to the new
            // FocusStyleListener.
            View.OnFocusChangeListener onFocusChangeListener = view5.getOnFocusChangeListener();
            view5.setOnFocusChangeListener(new FocusStyleListener(onFocusChangeListener, textView, EmptyList.INSTANCE, new ArrayList(), (byte) 1));
        }
        int i = 0;
        for (Object obj3 : listOf) {
            int i2 = i + 1;
            // i can only be negative after int overflow, which five entries never reach.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view8 = (View) obj3;
            // i is lowered to address the previous element and then reset to i2. For index 0,
            // getOrNull(-1) gives null. For index 4, getOrNull(5) gives null. So both ends of the
            // chain have no neighbour.
            i--;
            View previous = (View) CollectionsKt.getOrNull(listOf, i);
            View next = (View) CollectionsKt.getOrNull(listOf, i2);
            view8.setOnKeyListener(new DpadKeyListener(previous, next, (byte) 3));
            i = i2;
        }
        return UnitObject.INSTANCE;
    }
}
