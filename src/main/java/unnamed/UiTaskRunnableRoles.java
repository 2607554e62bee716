package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * UiTaskRunnable's task 13, which only the left-out ClickHandler4Roles creates (the keyboard of a search dialog on the
 * absent SearchController), moved here unchanged; this file stays out of the build. The other tasks stay in
 * UiTaskRunnable.
 */
public final class UiTaskRunnableRoles implements Runnable {
    public final Object target;
    public final Object arg;

    public UiTaskRunnableRoles(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        EditText editText = (EditText) this.target;
        SearchController searchController = (SearchController) this.arg;
        editText.requestFocus();
        // The instanceof check turns a missing service into null. Flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        Object systemService = searchController.context.getSystemService("input_method");
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            manager.showSoftInput(editText, 1);
        }
    }
}
