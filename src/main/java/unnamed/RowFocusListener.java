/*
 * Restyles a focused or unfocused account row. On each focus change the two typefaces given to the
 * constructor are chosen by focus, and the value's Integer tag supplies the colour resource the
 * value shows while unfocused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.R;

/**
 * Kind 0, an account row: label and value take the focused or normal face, and a coloured value
 * (its colour resource is the value's tag) turns to a darker accent while focused.
 */
public final class RowFocusListener implements View.OnFocusChangeListener {
    public final Typeface focusedFace;
    public final Typeface normalFace;
    public final Context context;
    public final byte kind;

    public RowFocusListener(Typeface focusedFace, Typeface normalFace, Context context, byte kind) {
        this.focusedFace = focusedFace;
        this.normalFace = normalFace;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both views are looked up under the row on every change. A row without a label still
        // restyles its value, but a row without a value stops after the label.
        TextView label = (TextView) view.findViewById(R.id.glass_field_label);
        TextView value = (TextView) view.findViewById(R.id.glass_field_value);
        Typeface face = hasFocus ? focusedFace : normalFace;
        if (label != null) {
            label.setTypeface(face);
        }
        if (value == null) {
            return;
        }
        value.setTypeface(face);
        // A value without an Integer tag counts as white, and a white value keeps its colour on
        // both focus states.
        int colorRes = value.getTag() instanceof Integer ? ((Integer) value.getTag()).intValue() : android.R.color.white;
        if (colorRes != android.R.color.white) {
            // The two light resources each get their own fixed focused colour and any other tagged
            // resource gets the third. Unfocused, the colour is read back through
            // context.getColor, so the tag must be a colour resource id.
            int focused = colorRes == android.R.color.holo_green_light ? 0xFF1B8B3D
                    : colorRes == android.R.color.holo_orange_light ? 0xFF9A4F00 : 0xFF0E0E18;
            value.setTextColor(hasFocus ? focused : context.getColor(colorRes));
        }
    }
}
