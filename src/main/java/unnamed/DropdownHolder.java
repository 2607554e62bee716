package unnamed;

import android.widget.TextView;

// DropdownHolder: a dropdown whose arrow PopupDismissListener (kind 0) resets on dismiss; written from its callers,
// only the arrow view they read.
public final class DropdownHolder {
    public TextView arrowView;
}
