package unnamed;

import app.fenvarex.player.R;

/**
 * Attribute sets read with obtainStyledAttributes; each index is the one its reader asks for.
 */
public final class StateAttributes {
    /** MaterialRadioButton: 0 button tint, 1 ripple color, 2 use Material theme colors. */
    public static final int[] RADIO_BUTTON_ATTRS = {R.attr.buttonTint, R.attr.rippleColor, R.attr.useMaterialThemeColors};

    private StateAttributes() {
    }
}
