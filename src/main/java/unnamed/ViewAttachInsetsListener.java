/*
 * One-shot listener: on the first attach it unregisters itself and asks the view to reapply window
 * insets; detach does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewAttachInsetsListener
implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
