package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * A view-more card's listener (kind 15, the playing-on row's last card): it has no card colours;
     * the focused card scales up and is scrolled to the middle of its row.
     */
    public CardFocusListener(byte kind) {
        this(null, 0, 0, kind);
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every card kind behaves the same way: the focused color while the card has focus, the
        // unfocused color otherwise.
        switch (this.kind) {
            case 15:
                float scale = hasFocus ? 1.08f : 1.0f;
                view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
                if (hasFocus && view.getParent() instanceof RecyclerView) {
                    RecyclerView row = (RecyclerView) view.getParent();
                    row.smoothScrollBy(view.getLeft() + view.getWidth() / 2 - row.getWidth() / 2, 0);
                }
                return;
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
