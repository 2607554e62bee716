package unnamed;

import android.widget.TextView;

// DropdownHolder: a dropdown whose arrow PopupDismissListener (kind 0) resets on dismiss; its callers read
// only the arrow view.
public final class DropdownHolder {
    public TextView arrowView;
}
