/*
 * Binds the item at a given position into a view within its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewBinder {
    void bindView(int position, View view, ViewGroup parent);
}
