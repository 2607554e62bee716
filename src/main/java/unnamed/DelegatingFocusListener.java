/*
 * Focus-change listener that stores a delegate listener and a mutable enabled flag; onFocusChange
 * checks the flag and, when it is set, reads the focused view's parent as a View.
 */
package unnamed;

import android.view.View;

public final class DelegatingFocusListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener delegate;
    public boolean enabled;

    public DelegatingFocusListener(View.OnFocusChangeListener listener, boolean enabled, SportsUiUtils utils) {
        this.delegate = listener;
        this.enabled = enabled;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        if (this.enabled) {
            View parent = (View) focusedView.getParent();
        }
        throw null;
    }
}
