/*
 * Keeps a drawer button's expanded or collapsed layout in step with its focus, then passes the
 * button and the focus flag to a caller-supplied two-argument callback. The shared set of expanded
 * button ids in ExpandableButtons acts as a guard. Because of it, each layout change runs once per
 * focus transition even if the same focus event arrives twice.
 */
package unnamed;

import app.fenvarex.player.NavItem;
import kotlin.jvm.functions.Function2;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.Set;

/**
 * Focus listener of the drawer screens' expandable buttons (mode 0). Mode 1, the side rail's menu items, is
 * NavRailAdapter's own focus handling; nothing created it here, and it stands in the left-out
 * ButtonFocusListenerRoles.java.
 */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final Object payload;
    public final Object target;
    public final Object owner;
    /**
     * Set to 0 by the constructor shown; any other value would make onFocusChange do nothing.
     */
    public final byte switching_field;
    public final int index;

    public ButtonFocusListener(ButtonStyle buttonStyle, BaseDrawerActivity baseDrawerActivity, int i, Function2 coroutineContinuation2) {
        this.switching_field = 0;
        this.owner = buttonStyle;
        this.target = baseDrawerActivity;
        this.index = i;
        this.payload = coroutineContinuation2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.switching_field) {
            case 0:
                ButtonStyle buttonStyle = (ButtonStyle) this.owner;
                BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) this.target;
                Function2 coroutineContinuation2 = (Function2) this.payload;
                int i = this.index;
                Set set = ExpandableButtons.expandedButtonIds;
                MaterialButton materialButton = (MaterialButton) view;
                // Layout toggling applies only to buttons styled with the icon at the start. Other
                // buttons just get the callback.
                if (buttonStyle.iconStart) {
                    View view2 = buttonStyle.button;
                    if (!z) {
                        // The set is checked using the id of the button style's own view, not the
                        // id of the view passed in.
                        if (set.contains(view2.getId())) {
                            ExpandableButtons.applyCollapsedLayout(baseDrawerActivity, buttonStyle, i);
                            // Removing the id after collapsing keeps the set accurate, so a
                            // repeated focus-loss event finds no id and does nothing.
                            set.remove(Integer.valueOf(view2.getId()));
                        }
                    } else if (!set.contains(view2.getId())) {
                        ExpandableButtons.applyExpandedLayout(baseDrawerActivity, buttonStyle, i);
                        set.add(Integer.valueOf(view2.getId()));
                    }
                }
                // Runs on every focus change, whether or not the layout changed. The view was cast
                // to MaterialButton above, so this listener must be attached only to
                // MaterialButton views.
                coroutineContinuation2.invoke(materialButton, Boolean.valueOf(z));
                return;
        }
    }
}
