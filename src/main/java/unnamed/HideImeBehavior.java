/*
 * Hides the soft keyboard of the view in the view field through that view's
 * WindowInsetsController, and defers to the superclass hide when the view or its controller is
 * null. The constructor passes its view only to the superclass and leaves this field unassigned.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HideImeBehavior extends SoftKeyboardController {
    public View view;

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController == null) {
            super.hide();
            return;
        }
        // Set by the listener when the IME insets are controllable; otherwise fall back to the input method manager.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ControllableInsetsListener controllableInsetsListener = new ControllableInsetsListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(controllableInsetsListener);
        // The listener is registered before this check, so a flag it sets during registration
        // skips the InputMethodManager call.
        if (!atomicBoolean.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        windowInsetsController.removeOnControllableInsetsChangedListener(controllableInsetsListener);
        // This path runs the controller hide whatever the flag held, and only after the listener
        // has been removed.
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    public HideImeBehavior(View view) {
        super(view);
    }
}
