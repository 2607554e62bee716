package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Focus of an option row in the player (kind 0) and team or person (kind 1) option dialogs
 * (FocusChainFunction): the row's earlier focus listener runs first, then the row's label takes
 * the medium face while focused and the light face otherwise.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener previous;
    public final TextView label;
    public final byte kind;

    public FocusHighlightListener(View.OnFocusChangeListener previous, TextView label, byte kind) {
        this.previous = previous;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (previous != null) {
            previous.onFocusChange(view, hasFocus);
        }
        if (label != null) {
            label.setTypeface(Typeface.create(hasFocus ? "sans-serif-medium" : "sans-serif-light", Typeface.NORMAL));
        }
    }
}
