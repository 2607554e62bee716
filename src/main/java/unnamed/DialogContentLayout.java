/*
 * A content frame for a dialog-style panel: its host gets first chance at key events, and a press
 * that lands outside the frame closes the panel.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.content.res.AppCompatResources;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DelegateOwner host;

    public DialogContentLayout(DelegateOwner delegateOwner, ThemedContext themedContext) {
        super(themedContext, null);
        this.host = delegateOwner;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The host is asked first; the normal view dispatch runs only when the host does not
        // consume the event.
        return this.host.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN and the coordinates are view-local, so a margin of 5 pixels
        // around the view still counts as inside. Returning true after closing keeps the press
        // from reaching child views.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A touch outside the bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                DelegateOwner delegateOwner = this.host;
                delegateOwner.closePanel(delegateOwner.findPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        // The drawable is resolved through AppCompatResources with this view's context and then
        // set directly.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }
}
