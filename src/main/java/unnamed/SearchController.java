package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * The search controller of ClickHandler4's search overlay (kind 0), which nothing in the app creates. It holds only
 * what the built DismissHandlerRoles (mode 5) reads and writes: the context its input method service comes from, and
 * the search field that it clears when the overlay is dismissed.
 */
public final class SearchController {
    public Context context;
    public EditText searchField;
}
