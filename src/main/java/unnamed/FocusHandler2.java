package unnamed;

import android.view.View;

/**
 * A focus listener that hands the new focus state to a style callback (kind 7: a schedule card's
 * SelectedStyleUpdater restyles the card's texts).
 */
public final class FocusHandler2 implements View.OnFocusChangeListener {
    public final ValueTransform style;
    public final byte kind;

    public FocusHandler2(ValueTransform style, byte kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.style.invoke(Boolean.valueOf(hasFocus));
    }
}
