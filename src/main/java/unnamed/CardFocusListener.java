package unnamed;

import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;

import com.google.android.material.card.MaterialCardView;

// Switches the card's background color as it gains or loses focus.
public final class CardFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final MaterialCardView card;
    public final int focusedColor;
    public final int unfocusedColor;

    /**
     * The focused and unfocused colors are stored as given and applied whole on each focus change.
     */
    public CardFocusListener(MaterialCardView card, int focusedColor, int unfocusedColor, byte kind) {
        this.kind = kind;
        this.card = card;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every kind behaves the same way: the focused color while the card has focus, the
        // unfocused color otherwise.
        switch (this.kind) {
            case 0:
                int flags0 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.card.setCardBackgroundColor(hasFocus ? this.focusedColor : this.unfocusedColor);
                return;
            case 1:
                int flags1 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.card.setCardBackgroundColor(hasFocus ? this.focusedColor : this.unfocusedColor);
                return;
            default:
                int flags2 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.card.setCardBackgroundColor(hasFocus ? this.focusedColor : this.unfocusedColor);
                return;
        }
    }
}
