/*
 * List popup for menus that forwards item hover events from its drop-down list to an optional
 * callback. createPopup builds a MenuDropDownList and registers this window as its hover listener.
 * Hover enter then asks the callback to post its next step, and hover exit asks it to cancel
 * pending work. With no callback set, hover is ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends ListPopup implements MenuHoverListener {
    public TextSettings callback;

    /**
     * Looked up reflectively once, at class load, and only on API 28 and below. It stays null on
     * newer releases or when the lookup fails.
     */
    public static final Method SET_TOUCH_MODAL;

    static {
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException e) {
            // A missing method is logged and tolerated, so class loading never fails over it.
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        SET_TOUCH_MODAL = method;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem item) {
        TextSettings hoverListener = this.callback;
        if (hoverListener != null) {
            hoverListener.cancelPending(menu, item);
        }
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItem2 item) {
        TextSettings hoverListener = this.callback;
        if (hoverListener != null) {
            hoverListener.postNextStep(menu, item);
        }
    }

    @Override
    public final DropDownList createPopup(Context context, boolean focusable) {
        MenuDropDownList dropDownList = new MenuDropDownList(context, focusable);
        // Without this registration the two hover overrides above would never be called.
        dropDownList.setHoverListener(this);
        return dropDownList;
    }
}
