package unnamed;

import android.widget.TextView;

/**
 * Colours each label of the search screen's compact pill (SearchActivity.forEachTextView): the
 * focused colour while the pill has focus, the unfocused one otherwise.
 */
public final class TextColorApplier implements ValueTransform {
    public final int focusedColor;
    public final int unfocusedColor;
    public final boolean focused;

    public TextColorApplier(int focusedColor, int unfocusedColor, boolean focused) {
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object view) {
        ((TextView) view).setTextColor(focused ? focusedColor : unfocusedColor);
        return UnitObject.INSTANCE;
    }
}
