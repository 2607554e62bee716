/*
 * Callback whose action is picked by the mode byte, reusing three untyped slots and a flag across
 * modes. Mode 0 receives a view, focuses and styles the leading views, then wires D-pad key
 * listeners across the views that take part in focus. Mode 1 receives a focus Boolean and recolors
 * two or three text views, using a separate palette when the flag is set. Any other mode value
 * does nothing and returns the unit object.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.UserProfileSelectorActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class MultiActionCallback implements ValueTransform {
    public final byte mode;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionCallback(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.mode = b;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * This constructor always builds mode 0; the activity argument is not stored, and the slots
     * hold view, view2 and view3 in that order.
     */
    public MultiActionCallback(View view, SearchActivity searchActivity, View view2, boolean z, View view3) {
        this.mode = (byte) 0;
        this.first = view;
        this.second = view2;
        this.flag = z;
        this.third = view3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        int color = -1;
        int index = 0;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        boolean flag = this.flag;
        Object first = this.first;
        switch (b) {
            case 0: {
                View view = (View) first;
                View view1 = (View) second;
                View view2 = (View) third;
                View view3 = (View) obj;
                int flagValue = SearchActivity.DEFAULT_FLAG;
                // getClass() acts only as a null check on the incoming view, which is otherwise
                // unused.
                view3.getClass();
                view.requestFocus();
                UiHelper.applyFocusTextStyle(view);
                view1.getClass();
                UiHelper.applyFocusTextStyle(view1);
                // The third view is styled only when the flag is set, matching whether it joins
                // the focus list below.
                if (flag) {
                    UiHelper.applyFocusTextStyle(view2);
                }
                // hidden or disabled views are left out of the focus chain
                ArrayList views = ArraysKt.filterNotNullTo(new View[]{view, view1.getVisibility() != View.VISIBLE ? null : view1,
                        !flag ? null : view2}, new ArrayList());
                // Each remaining view gets a DpadFocusListener holding its index in the filtered
                // list plus the whole list; for example, with view1 hidden and the flag false, the
                // list is just [view] at index 0.
                int size = views.size();
                int position = 0;
                while (position < size) {
                    Object item = views.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // Overflow guard from indexed iteration: index turns negative only after
                    // wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((View) item).setOnKeyListener(new DpadFocusListener(index, views, (byte) 1));
                    index = nextIndex;
                }
                return unitObject;
            }
            case 1: {
                TextView view = (TextView) first;
                TextView view1 = (TextView) second;
                TextView view2 = (TextView) third;
                boolean focused = (Boolean) obj;
                int dimColor = -2130706433;
                int lightColor = -526342;
                // The flag picks the palette; in each palette the two main views share one color
                // when focused and another when not, and the optional third view gets its own
                // focused color or the shared dim color when unfocused.
                if (flag) {
                    if (!focused) {
                        color = -526342;
                    }
                    view.setTextColor(color);
                    view1.setTextColor(color);
                    if (view2 != null) {
                        view2.setTextColor(focused ? -855638017 : dimColor);
                        return unitObject;
                    }
                } else {
                    if (focused) {
                        lightColor = -16117986;
                    }
                    view.setTextColor(lightColor);
                    view1.setTextColor(lightColor);
                    if (view2 != null) {
                        view2.setTextColor(focused ? -1727394018 : dimColor);
                        return unitObject;
                    }
                }
                return null;
            }
        }
        // Only modes 0 and 1 are made here (mode 2, the left-out VOD player's subtitle file load, and mode 3
        // stand in MultiActionCallbackRoles).
        return unitObject;
    }
}
