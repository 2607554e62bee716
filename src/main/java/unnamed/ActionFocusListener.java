package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

// The destructive (yes) card of a confirmation dialog: the focus colour with white text while it has
// focus, else the idle colour with its text in the danger colour. Every kind behaves the same way.
public final class ActionFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final MaterialCardView card;
    public final int focusedColor;
    public final int unfocusedColor;
    public final TextView text;
    public final int dangerColor;

    public ActionFocusListener(MaterialCardView card, int focusedColor, int unfocusedColor, TextView text, int dangerColor, byte kind) {
        this.kind = kind;
        this.card = card;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.text = text;
        this.dangerColor = dangerColor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.card.setCardBackgroundColor(hasFocus ? this.focusedColor : this.unfocusedColor);
        this.text.setTextColor(hasFocus ? Color.WHITE : this.dangerColor);
    }
}
