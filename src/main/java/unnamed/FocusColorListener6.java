/*
 * Restyles a group of text views whenever the watched view gains or loses focus, picking each text
 * color from a focused/unfocused pair. The first two labels also switch between medium and light
 * sans-serif faces. The compact flag decides the rest: the value label either reuses the primary
 * color, or it and the caption label get their own color pairs.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class FocusColorListener6 implements View.OnFocusChangeListener {
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public final boolean compact;
    public final TextView valueLabel;
    public final TextView captionLabel;

    public FocusColorListener6(TextView nameText, TextView karakterText, TextView epigramLine, boolean z, TextView ipCodeText, TextView commandText) {
        this.primaryLabel = nameText;
        this.secondaryLabel = karakterText;
        this.tertiaryLabel = epigramLine;
        this.compact = z;
        this.valueLabel = ipCodeText;
        this.captionLabel = commandText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // i is the primary color picked by focus state, and it is reused below for the value label
        // in compact mode.
        int i = z ? -16117986 : -723461;
        TextView nameText = this.primaryLabel;
        nameText.setTextColor(i);
        TextView karakterText = this.secondaryLabel;
        karakterText.setTextColor(z ? -16117986 : -723461);
        String str = z ? "sans-serif-medium" : "sans-serif-light";
        nameText.setTypeface(Typeface.create(str, 0));
        karakterText.setTypeface(Typeface.create(str, 0));
        TextView textView = this.tertiaryLabel;
        textView.setTextColor(z ? -10854029 : -6643532);
        TextView textView2 = this.valueLabel;
        // Compact mode leaves the caption label untouched, gives the value label the primary color
        // or -1 when unfocused, and returns early.
        if (this.compact) {
            if (!z) {
                i = -1;
            }
            textView2.setTextColor(i);
            return;
        }
        TextView commandText = this.captionLabel;
        commandText.setTextColor(z ? -12881964 : -10185235);
        textView2.setTextColor(z ? -10854029 : -9736058);
    }
}
