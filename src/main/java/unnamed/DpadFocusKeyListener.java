/*
 * Consumes some key-down presses in a dialog when focus sits on the first or last focusable
 * LinearLayout child of a container, so those presses go no further; every other event returns
 * false and passes on.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DpadFocusKeyListener implements DialogInterface.OnKeyListener {
    public final LinearLayout container;
    public final AlertDialog dialog;

    public DpadFocusKeyListener(LinearLayout linearLayout, AlertDialog alertDialog) {
        this.container = linearLayout;
        this.dialog = alertDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only events with action 0 are checked. The row list is rebuilt on every such event, so
        // rows added or removed after construction are still seen.
        if (event.getAction() == 0) {
            ArrayList tabs = new ArrayList();
            ViewGroup group = this.container;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if ((child instanceof LinearLayout) && ((LinearLayout) child).isFocusable()) {
                    tabs.add(child);
                }
            }
            // Focus is read from the stored dialog, not from the dialog argument. With no
            // focusable rows, firstOrNull and lastOrNull return null, so the press is consumed
            // only when nothing has focus.
            View focusedView = this.dialog.getCurrentFocus();
            // Key 19 on the first focusable row or key 20 on the last one is consumed.
            if (keyCode != 19
                    ? keyCode == 20 && Intrinsics.areEqual(focusedView, CollectionsKt.lastOrNull(tabs))
                    : Intrinsics.areEqual(focusedView, CollectionsKt.firstOrNull(tabs))) {
                return true;
            }
        }
        return false;
    }
}
