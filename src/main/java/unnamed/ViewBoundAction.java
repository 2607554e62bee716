/*
 * Abstract base that keeps the view it was built with; onBind is final and does nothing.
 */
package unnamed;

import android.view.View;

public abstract class ViewBoundAction implements Bindable {
    public final View view;

    public ViewBoundAction(View view) {
        this.view = view;
    }

    @Override
    public final void onBind() {
    }
}
