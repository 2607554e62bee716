package unnamed;

import app.fenvarex.player.NavItem;
import kotlin.jvm.functions.Function2;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.Set;

/**
 * Two modes, chosen by the constructor: 0 for drawer buttons, 1 for navigation menu items. owner,
 * target and payload hold different types in each mode, and the casts below depend on that
 * pairing.
 */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final Object payload;
    public final Object target;
    public final Object owner;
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
                // The shared set of expanded ids makes each layout change happen once: expand only
                // if the id is not yet recorded, collapse only if it is. Only iconStart buttons
                // change layout.
                Set set = ExpandableButtons.expandedButtonIds;
                MaterialButton materialButton = (MaterialButton) view;
                if (buttonStyle.iconStart) {
                    View view2 = buttonStyle.button;
                    if (!z) {
                        if (set.contains(view2.getId())) {
                            ExpandableButtons.applyCollapsedLayout(baseDrawerActivity, buttonStyle, i);
                            set.remove(Integer.valueOf(view2.getId()));
                        }
                    } else if (!set.contains(view2.getId())) {
                        ExpandableButtons.applyExpandedLayout(baseDrawerActivity, buttonStyle, i);
                        set.add(Integer.valueOf(view2.getId()));
                    }
                }
                // The callback runs on every focus change, whatever the button style.
                coroutineContinuation2.invoke(materialButton, Boolean.valueOf(z));
                return;
            default:
                NavMenuController navMenuController = (NavMenuController) this.owner;
                NavItemHolder navItemHolder = (NavItemHolder) this.target;
                NavItem navItem = (NavItem) this.payload;
                int i2 = this.index;
                if (z) {
                    // On focus gain the previously focused index is replaced. That item is
                    // refreshed through a posted runnable, which is skipped when nothing was
                    // focused (-1).
                    int i3 = navMenuController.focusedIndex;
                    navMenuController.focusedIndex = i2;
                    if (i3 != -1) {
                        view.post(new FocusRunnable3(navMenuController, i3, (byte) 12));
                    }
                }
                navMenuController.updateItemState(navItemHolder, z, i2 == navMenuController.activeIndex, navItem.getLabel().equals("Exit"));
                NavMenuController.resetHighlight(navItemHolder);
                // Posted, so the refresh runs after the current focus change has been dispatched.
                view.post(new FocusRunnable3(navMenuController, i2, (byte) 12));
                return;
        }
    }

    public ButtonFocusListener(NavMenuController navMenuController, int i, NavItemHolder navItemHolder, NavItem navItem) {
        this.switching_field = 1;
        this.owner = navMenuController;
        this.index = i;
        this.target = navItemHolder;
        this.payload = navItem;
    }
}
