/*
 * Ends or restarts the fade of an action-mode view held by a DelegateOwner, with the work chosen
 * by kind. Kind 0 reaches the owner through an ActionModeCallbackWrapper, kind 1 is given the
 * owner directly, and any other kind finds it as the value of a KeyedCache. onStart ends a fade by
 * restoring or hiding the view and dropping the owner's fadeAnimation. onReset makes the view
 * visible again.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationEndListener extends LeagueUtils {
    public final byte kind;
    public final Object target;

    public AnimationEndListener(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStart() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 do the same work and differ only in how they reach the owner. Both
                // detach this listener before nulling fadeAnimation, so the owner keeps no
                // finished animation.
                DelegateOwner delegateOwner = ((ActionModeCallbackWrapper) obj).owner;
                delegateOwner.actionModeView.setAlpha(1.0f);
                delegateOwner.fadeAnimation.setListener(null);
                delegateOwner.fadeAnimation = null;
                return;
            case 1:
                DelegateOwner delegateOwner2 = (DelegateOwner) obj;
                delegateOwner2.actionModeView.setAlpha(1.0f);
                delegateOwner2.fadeAnimation.setListener(null);
                delegateOwner2.fadeAnimation = null;
                return;
            default:
                DelegateOwner delegateOwner3 = (DelegateOwner) ((KeyedCache) obj).value;
                // 8 is View.GONE. If there is a popup, it is dismissed. If there is none, the view
                // sits in a layout, so its parent is asked to reapply window insets. The decor
                // view's insets are refreshed last, after the animation is cleared.
                delegateOwner3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = delegateOwner3.actionModePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (delegateOwner3.actionModeView.getParent() instanceof View) {
                    View view = (View) delegateOwner3.actionModeView.getParent();
                    view.requestApplyInsets();
                }
                delegateOwner3.actionModeView.reset();
                delegateOwner3.fadeAnimation.setListener(null);
                delegateOwner3.fadeAnimation = null;
                View view2 = delegateOwner3.decorView;
                view2.requestApplyInsets();
                return;
        }
    }

    @Override
    public void onReset() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ActionModeCallbackWrapper) obj).owner.actionModeView.setVisibility(0);
                return;
            case 1:
                DelegateOwner delegateOwner = (DelegateOwner) obj;
                delegateOwner.actionModeView.setVisibility(0);
                if (delegateOwner.actionModeView.getParent() instanceof View) {
                    View view = (View) delegateOwner.actionModeView.getParent();
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
