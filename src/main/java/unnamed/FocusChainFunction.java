/*
 * Sets up a pair of views, first then second, when invoked with a view argument that is only
 * null-checked. fidx picks one of two branches that do the same work and differ only in the
 * variant byte they pass to FocusHighlightListener (0 or 1) and to DpadKeyListener (1 or 2). Each
 * branch requests focus on the first view and attaches a GlassFocus ROW highlight to both views.
 * It then gives each view a FocusHighlightListener built from its old focus listener and its
 * second TextView child, plus a key listener that knows the view's neighbours. The result is
 * always UnitObject.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.ui.glass.GlassFocus;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FocusChainFunction implements ValueTransform {
    /**
     * Selects the branch in invoke: 0 runs the first case, and any other value runs the default
     * case.
     */
    public final byte fidx;
    public final View first;
    public final View second;

    public FocusChainFunction(View view, View view2, byte b) {
        this.fidx = b;
        this.first = view;
        this.second = view2;
    }

    // Focuses the first view, highlights each view's second TextView child on focus
    // and links the views to their neighbours for key navigation.
    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        byte b = this.fidx;
        View view2 = this.second;
        View view = this.first;
        View view3 = (View) obj;
        switch (b) {
            case 0:
                // getClass makes a null argument fail with a NullPointerException.
                view3.getClass();
                // The list always holds two entries, first then second, so firstOrNull yields the
                // first view, which is focused only if it is non-null.
                List views = CollectionsKt.listOf(view,view2);
                View view4 = (View) CollectionsKt.firstOrNull(views);
                if (view4 != null) {
                    view4.requestFocus();
                }
                List viewList = views;
                int size = viewList.size();
                int index = 0;
                while (index < size) {
                    Object obj2 = viewList.get(index);
                    index++;
                    View view5 = (View) obj2;
                    view5.getClass();
                    GlassFocus.INSTANCE.attach(view5, GlassFocus.Kind.ROW, null);
                    // Stays null unless the view is a LinearLayout with at least two TextView
                    // children, in which case FocusHighlightListener receives null.
                    TextView textView = null;
                    if (view5 instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) view5;
                        int childCount = linearLayout.getChildCount();
                        int i2 = 0;
                        for (int i3 = 0; i3 < childCount; i3++) {
                            View childAt = linearLayout.getChildAt(i3);
                            // Only TextView children are counted: for children ImageView,
                            // TextView, ImageView, TextView, the counter reaches 2 at child index
                            // 3, so that child is chosen.
                            if ((childAt instanceof TextView) && (i2 = i2 + 1) == 2) {
                                TextView textView2 = (TextView) childAt;
                                textView = textView2;
                                break;
                            }
                        }
                    }
                    TextView textView3 = textView;
                    // The current listener is read before it is replaced, and it is handed to the
                    // new listener.
                    View.OnFocusChangeListener onFocusChangeListener = view5.getOnFocusChangeListener();
                    view5.setOnFocusChangeListener(new FocusHighlightListener(onFocusChangeListener, textView3, (byte) 0));
                }
                List thisCollection = viewList;
                List list = views;
                int i4 = 0;
                for (Object obj3 : thisCollection) {
                    int i5 = i4 + 1;
                    // Guards against index overflow, which cannot happen with two items.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    View view6 = (View) obj3;
                    // getOrNull returns null outside the list, so the first view gets (null,
                    // second) and the second view gets (first, null).
                    View view7 = (View) CollectionsKt.getOrNull(list, i4 - 1);
                    View view8 = (View) CollectionsKt.getOrNull(list, i5);
                    view6.setOnKeyListener(new DpadKeyListener(view7, view8, (byte) 1));
                    i4 = i5;
                }
                return UnitObject.INSTANCE;
            default:
                // Same steps as case 0; only the variant bytes passed to the listeners differ.
                view3.getClass();
                List otherViews = CollectionsKt.listOf(view,view2);
                View view9 = (View) CollectionsKt.firstOrNull(otherViews);
                if (view9 != null) {
                    view9.requestFocus();
                }
                List otherViewList = otherViews;
                int size2 = otherViewList.size();
                int index2 = 0;
                while (index2 < size2) {
                    Object obj4 = otherViewList.get(index2);
                    index2++;
                    View view10 = (View) obj4;
                    view10.getClass();
                    GlassFocus.INSTANCE.attach(view10, GlassFocus.Kind.ROW, null);
                    TextView textView4 = null;
                    if (view10 instanceof LinearLayout) {
                        LinearLayout linearLayout2 = (LinearLayout) view10;
                        int i6 = 0;
                        int childCount2 = linearLayout2.getChildCount();
                        for (int i7 = 0; i7 < childCount2; i7++) {
                            View childAt2 = linearLayout2.getChildAt(i7);
                            if ((childAt2 instanceof TextView) && (i6 = i6 + 1) == 2) {
                                TextView textView5 = (TextView) childAt2;
                                textView4 = textView5;
                                break;
                            }
                        }
                    }
                    TextView textView6 = textView4;
                    View.OnFocusChangeListener onFocusChangeListener2 = view10.getOnFocusChangeListener();
                    // Variant byte 1 here, where case 0 uses 0.
                    view10.setOnFocusChangeListener(new FocusHighlightListener(onFocusChangeListener2, textView6, (byte) 1));
                }
                List list2 = otherViewList;
                List list3 = otherViews;
                int i8 = 0;
                for (Object obj5 : list2) {
                    int i9 = i8 + 1;
                    if (i8 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    View view11 = (View) obj5;
                    View view12 = (View) CollectionsKt.getOrNull(list3, i8 - 1);
                    View view13 = (View) CollectionsKt.getOrNull(list3, i9);
                    // Variant byte 2 here, where case 0 uses 1.
                    view11.setOnKeyListener(new DpadKeyListener(view12, view13, (byte) 2));
                    i8 = i9;
                }
                return UnitObject.INSTANCE;
        }
    }
}
