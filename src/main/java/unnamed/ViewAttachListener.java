/*
 * Callback notified with the view when a view is attached and again when it is detached.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
