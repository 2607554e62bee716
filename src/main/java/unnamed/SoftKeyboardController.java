package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of a view's window (the base HideImeBehavior extends; its callers name it
 * ViewBehavior, which is the built CoordinatorLayout behaviour base).
 */
public class SoftKeyboardController {
    public final View view;

    public SoftKeyboardController(View view) {
        this.view = view;
    }

    public void hide() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
