/*
 * Focus handler for cards. It first forwards the event to an optional delegate, then sets the card
 * background to one of two colors. When a label is present, it switches the label between a medium
 * and a light sans-serif face, and between a fixed focused text color and the unfocused color
 * given to the constructor.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.card.MaterialCardView;

/**
 * Custom focus change listener for category/season cards.
 * Changes card background color and the label's font weight
 * and text color.
 */
public final class CardFocusListener2 implements View.OnFocusChangeListener {

    /**
     * May be null; when set, it sees every focus change before the card is restyled.
     */
    public final View.OnFocusChangeListener delegate;

    public final MaterialCardView card;

    public final int focusedColor;
    public final int unfocusedColor;
    public final TextView label;

    public final int unfocusedTextColor;

    public CardFocusListener2(
            View.OnFocusChangeListener delegate,
            MaterialCardView card,
            int focusedColor,
            int unfocusedColor,
            TextView label,
            int unfocusedTextColor
    ) {
        this.delegate = delegate;
        this.card = card;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.label = label;
        this.unfocusedTextColor = unfocusedTextColor;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        View.OnFocusChangeListener d = delegate;
        if (d != null) {
            d.onFocusChange(view, focused);
        }

        // background color
        int bg = focused ? focusedColor : unfocusedColor;
        card.setCardBackgroundColor(bg);

        // text emphasis via typeface & text color
        TextView l = label;
        if (l != null) {
            // Only the font family changes with focus; the style stays NORMAL in both states.
            String xface = focused ? "sans-serif-medium" : "sans-serif-light";

            Typeface tf = Typeface.create(
                    xface,
                    Typeface.NORMAL
            );

            l.setTypeface(tf);
        }

        if (l != null) {
            // The focused text color is fixed here; only the unfocused one comes from the
            // constructor.
            int availableColor = focused
                    ? 0xFF0E0E18
                    : unfocusedTextColor;

            l.setTextColor(availableColor);
        }
    }
}
