package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * The UFC rankings' champion card focus (kind 5), as UfcRowFocus.attachCard does it: the focused
 * card turns opaque white with dark text (0xFF14182A); unfocused, it goes back to white at about
 * 5% alpha (0x0DFFFFFF) and the text colours saved when the card was bound.
 */
public final class HighlightFocusListener implements View.OnFocusChangeListener {
    public final View card;
    public final ArrayList textViews;
    public final ArrayList colors;
    public final byte kind;

    public HighlightFocusListener(View card, ArrayList textViews, ArrayList colors, byte kind) {
        this.card = card;
        this.textViews = textViews;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ((MaterialCardView) this.card).setCardBackgroundColor(hasFocus ? 0xFFFFFFFF : 0x0DFFFFFF);
        for (int i = 0; i < this.textViews.size(); i++) {
            ((TextView) this.textViews.get(i)).setTextColor(hasFocus ? 0xFF14182A : ((Number) this.colors.get(i)).intValue());
        }
    }
}
